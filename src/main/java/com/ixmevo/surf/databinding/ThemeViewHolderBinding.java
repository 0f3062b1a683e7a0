/*
 * Binds the theme_view_holder layout: a ConstraintLayout root with six required children, namely
 * four ImageViews, the LinearLayout images and the TextView title. inflate builds the tree without
 * a parent and passes it to bind. bind checks each id in a fixed order and builds the binding only
 * when all six are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBindings;

public final class ThemeViewHolderBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot and searched for every child.
   */
  public final ConstraintLayout rootView;

  public final ImageView download;

  public final ImageView favorite;

  public final ImageView first;

  public final LinearLayout images;

  public final ImageView second;

  public final TextView title;

  public ThemeViewHolderBinding(ConstraintLayout rootView, ImageView download,
      ImageView favorite, ImageView first, LinearLayout images,
      ImageView second, TextView title) {
    this.rootView = rootView;
    this.download = download;
    this.favorite = favorite;
    this.first = first;
    this.images = images;
    this.second = second;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ThemeViewHolderBinding inflate(LayoutInflater inflater) {
    // The null parent leaves attaching getRoot() to the caller.
    return bind(inflater.inflate(R.layout.theme_view_holder, null, false));
  }

  /**
   * The order is download, favorite, first, images, second, title. For a tree with only download
   * and favorite, the exception names first.
   */
  public static ThemeViewHolderBinding bind(View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.download;
      ImageView download = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.first;
      ImageView first = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.images;
      LinearLayout images = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.second;
      ImageView second = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after every lookup succeeds; a root of another class fails here with
      // ClassCastException.
      return new ThemeViewHolderBinding((ConstraintLayout) rootView, download, favorite, first,
          images, second, title);
    }
    // Resolves the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
