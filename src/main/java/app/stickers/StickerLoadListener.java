/*
 * A Glide target for a sticker's downloaded file. When the file is ready, it queues a decode task
 * on a shared executor and passes itself, so the task can reach the view and the sticker.
 */
package app.stickers;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixmevo.surf.features.stickersthread.LottieLoadTask;
import com.ixmevo.surf.features.stickersthread.StickersThreadView;
import com.ixmevo.surf.utils.BaseFragment;

import java.io.File;

import app.content.SingleData;

/**
 * Takes a downloaded animated sticker file and decodes it with LottieLoadTask on
 * BaseFragment.EXECUTOR, off the main thread.
 */
public class StickerLoadListener extends CustomTarget<File> {

    /**
     * Public, so that the decode task handed this listener can read them.
     */
    public final StickersThreadView view;
    public final SingleData sticker;

    public StickerLoadListener(StickersThreadView view, SingleData sticker) {
        this.view = view;
        this.sticker = sticker;
    }

    /**
     * Nothing to release here, because the file is handed off at once and no placeholder is shown.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        // Glide calls this on the main thread, so the file is only handed off here and the parsing
        // runs on the executor.
        BaseFragment.EXECUTOR.execute(new LottieLoadTask(this, resource));
    }
}
