/*
 * Binds the sticker_preview_view layout: a FrameLayout root holding one RLottieImageView with id
 * icon. inflate creates the tree without a parent and hands it to bind. bind checks for icon
 * before building the binding and throws a NullPointerException naming the id when it is absent.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import org.telegram.ui.Components.RLottieImageView;

import androidx.viewbinding.ViewBindings;

public final class StickerPreviewViewBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RLottieImageView icon;

  public StickerPreviewViewBinding(FrameLayout rootView, RLottieImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static StickerPreviewViewBinding inflate(LayoutInflater inflater) {
    // The null parent means the caller must attach getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.sticker_preview_view, null, false));
  }

  public static StickerPreviewViewBinding bind(View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = R.id.icon;
      RLottieImageView icon = (RLottieImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast only after icon is found, so a tree lacking icon reports the missing id
      // even if its root is not a FrameLayout.
      return new StickerPreviewViewBinding((FrameLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
