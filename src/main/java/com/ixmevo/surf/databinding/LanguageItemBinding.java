/*
 * Binds the language_item layout, a ConstraintLayout root with two text views and two image views.
 * bind resolves four ids in order and passes the views to the constructor, or throws a
 * NullPointerException naming the first id it could not find. inflate only supplies a freshly
 * inflated, unattached root to bind.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBindings;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final TextView title;

  public LanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ImageView flag, @NonNull ImageView selectedImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.flag = flag;
    this.selectedImage = selectedImage;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.language_item, null, false));
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the layout ids: descriptionText comes from descriptionTextView,
      // selectedImage from selectedImageView and title from titleTextView, so searching the layout
      // for a field name will not find the view.
      id = R.id.descriptionTextView;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      ImageView selectedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LanguageItemBinding((ConstraintLayout) rootView, descriptionText, flag,
          selectedImage, title);
    }
    // Example: if a layout lacks selectedImageView, bind fails after descriptionTextView and flag
    // were found, the message names selectedImageView, and titleTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
