/*
 * Clears a sticker item's dragging flag when its animation ends, so drawSticker goes back to its
 * home position, own scale and rotation.
 */
package com.ixmevo.surf.features.stickersthread;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

public class StickerAnimationListener extends AnimatorListenerAdapter {
    public final StickersThreadView.StickerItem item;

    public StickerAnimationListener(StickersThreadView.StickerItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        item.dragging = false;
    }
}
