/*
 * Glide target for static stickers that receives the downloaded file and submits a
 * StickerDecodeCallback for this target, file and sticker to BaseFragment.EXECUTOR, so decoding
 * runs off Glide's delivery callback.
 */
package com.ixmevo.surf.features.stickersthread;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixmevo.surf.utils.BaseFragment;

import java.io.File;

import app.content.SingleData;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.stickers.StickerDecodeCallback;

public class StickerImageTarget extends CustomTarget {

    public final StickersThreadView view;
    public final SingleData sticker;

    public StickerImageTarget(StickersThreadView view, SingleData sticker) {
        this.view = view;
        this.sticker = sticker;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {

    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The cast relies on the request having been made with asFile(), as loadNextSticker does.
        File file = (File) resource;
        BaseFragment.EXECUTOR.execute(new StickerDecodeCallback(this, file, sticker));
    }
}
