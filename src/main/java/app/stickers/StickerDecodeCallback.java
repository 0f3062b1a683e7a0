package app.stickers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ixmevo.surf.features.stickersthread.LottieLoadTask;
import com.ixmevo.surf.features.stickersthread.StickerImageTarget;
import com.ixmevo.surf.features.stickersthread.StickersThreadView;

import java.io.File;

import app.content.SingleData;
import app.util.AndroidUtils;

/**
 * Hands a decoded sticker to StickersThreadView on the UI thread: the drawable joins
 * pendingDrawables and the view places what it can. Built with a file (a static sticker), it first
 * decodes the file off the main thread into a bitmap drawable of the view's sticker size, centred
 * on the origin like the animated ones, then posts itself to the UI thread.
 */
public class StickerDecodeCallback implements Runnable {
    private final StickersThreadView view;
    private final SingleData sticker;
    private final File file;
    private Drawable drawable;

    public StickerDecodeCallback(LottieLoadTask task, Drawable drawable, SingleData sticker) {
        this.view = task.host.view;
        this.drawable = drawable;
        this.sticker = sticker;
        this.file = null;
    }

    public StickerDecodeCallback(StickerImageTarget target, File file, SingleData sticker) {
        this.view = target.view;
        this.file = file;
        this.sticker = sticker;
    }

    @Override
    public void run() {
        if (drawable == null) {
            int half = AndroidUtils.dp(view.stickerSize / 2);
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                return;
            }
            drawable = new BitmapDrawable(view.getResources(), Bitmap.createScaledBitmap(bitmap, half * 2, half * 2, true));
            drawable.setBounds(-half, -half, half, half);
            AndroidUtils.runOnUIThread(this, 0);
            return;
        }
        view.pendingDrawables.add(view.new PendingSticker(drawable, sticker));
        view.placeSticker();
    }
}
