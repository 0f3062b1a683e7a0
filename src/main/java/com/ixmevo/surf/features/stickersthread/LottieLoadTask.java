/*
 * Runnable that decodes a downloaded animated sticker file, a gzip-compressed Lottie animation,
 * into an RLottieDrawable whose pixel size comes from the host view's stickerSize. It centres the
 * drawable's bounds on the origin and posts a StickerDecodeCallback with the drawable and the
 * host's sticker to the UI thread. If reading fails, nothing is posted.
 */
package com.ixmevo.surf.features.stickersthread;


import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import org.telegram.ui.Components.RLottieDrawable;

import app.stickers.StickerDecodeCallback;
import app.stickers.StickerLoadListener;
import app.util.AndroidUtils;

public class LottieLoadTask implements Runnable {
    public final StickerLoadListener host;
    public final File file;

    public LottieLoadTask(StickerLoadListener host, File file) {
        this.host = host;
        this.file = file;
    }

    @Override
    public void run() {
        RLottieDrawable wrappedDrawable = null;

        try {
            // the animated sticker file is a gzip-compressed Lottie animation
            try (FileInputStream inputStream = new FileInputStream(file);
                 GZIPInputStream stream = new GZIPInputStream(inputStream)) {

            wrappedDrawable = new RLottieDrawable(
                    stream,
                    host.sticker.getStickerItem().getUrl(),
                    AndroidUtils.dp(host.view.stickerSize),
                    AndroidUtils.dp(host.view.stickerSize),
                    false,
                    null,
                    true);
            }


            // Bounds are centred on (0,0) so the view's draw matrix rotates and scales the sticker
            // around its own centre; with stickerSize 160 each edge sits dp(80) from the origin.
            wrappedDrawable.setBounds(
                    -AndroidUtils.dp(host.view.stickerSize / 2),
                    -AndroidUtils.dp(host.view.stickerSize / 2),
                    AndroidUtils.dp(host.view.stickerSize / 2),
                    AndroidUtils.dp(host.view.stickerSize / 2)
            );
            // A delay of 0 queues the callback on the UI thread at once, so the drawable is only
            // handed over from there.
            AndroidUtils.runOnUIThread(new StickerDecodeCallback(this, wrappedDrawable, host.sticker), 0);

        } catch (IOException e) {
            // On a read or gzip error no callback is posted, and this sticker never reaches the
            // view.
            e.printStackTrace();
        }
    }
}
