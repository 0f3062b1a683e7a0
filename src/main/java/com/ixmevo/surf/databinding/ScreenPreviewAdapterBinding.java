/*
 * Binds screen_preview_adapter, a layout whose root is itself the ImageView, so one view fills
 * both rootImage and previewImage.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenPreviewAdapterBinding implements ViewBinding {
  @NonNull
  public final ImageView previewImage;

  public ScreenPreviewAdapterBinding(@NonNull ImageView rootView,
      @NonNull ImageView previewImage) {
    this.rootImage = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootImage;
  }

  @NonNull
  public final ImageView rootImage;

  @NonNull
  public static ScreenPreviewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.screen_preview_adapter, null, false));
  }

  @NonNull
  public static ScreenPreviewAdapterBinding bind(@NonNull View rootView) {
    // This explicit check runs despite @NonNull, so a null argument fails here with the message
    // rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is the preview image, and a root of another class throws
    // ClassCastException.
    ImageView previewImage = (ImageView) rootView;
    return new ScreenPreviewAdapterBinding(previewImage, previewImage);
  }
}
