/*
 * Binds the sticker_view layout: a FrameLayout root with one RLottieImageView whose id is
 * animated_sticker. inflate builds the tree with no parent and passes it to bind, which requires
 * that single child. When the child is absent, bind throws a NullPointerException carrying the
 * resource name instead of returning a binding.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import org.telegram.ui.Components.RLottieImageView;

import androidx.viewbinding.ViewBindings;

public final class StickerViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RLottieImageView animatedSticker;

  public StickerViewBinding(FrameLayout rootView,
      RLottieImageView animatedSticker) {
    this.rootView = rootView;
    this.animatedSticker = animatedSticker;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static StickerViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller adds getRoot()
    // to its own container.
    return bind(inflater.inflate(R.layout.sticker_view, null, false));
  }

  public static StickerViewBinding bind(View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = R.id.animated_sticker;
      // A view with this id but another class throws ClassCastException here rather than the
      // missing-view error.
      RLottieImageView animatedSticker = (RLottieImageView) ViewBindings.findChildViewById(rootView, id);
      if (animatedSticker == null) {
        break missingId;
      }

      // Root cast happens last, so a missing animated_sticker is reported before any wrong root
      // class is noticed.
      return new StickerViewBinding((FrameLayout) rootView, animatedSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
