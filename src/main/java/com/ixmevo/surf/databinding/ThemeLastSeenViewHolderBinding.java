/*
 * Binds the theme_last_seen_view_holder layout: a LinearLayout root with seven required children,
 * namely five ImageViews, the LinearLayout images and the TextView title. inflate builds the tree
 * without a parent and passes it to bind. bind checks the ids in a fixed order, casts each view
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id, so a returned binding never has null fields.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBindings;

public final class ThemeLastSeenViewHolderBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; all seven children were searched for under it.
   */
  public final LinearLayout rootView;

  public final ImageView downloadItem;

  public final ImageView favorite;

  public final ImageView first;

  /**
   * Located by its own id and typed as LinearLayout, independently of the first and second
   * lookups.
   */
  public final LinearLayout images;

  public final ImageView second;

  public final ImageView shareContent;

  public final TextView title;

  public ThemeLastSeenViewHolderBinding(LinearLayout rootView,
      ImageView downloadItem, ImageView favorite, ImageView first,
      LinearLayout images, ImageView second, ImageView shareContent,
      TextView title) {
    this.rootView = rootView;
    this.downloadItem = downloadItem;
    this.favorite = favorite;
    this.first = first;
    this.images = images;
    this.second = second;
    this.shareContent = shareContent;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ThemeLastSeenViewHolderBinding inflate(LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() to its own container.
    return bind(inflater.inflate(R.layout.theme_last_seen_view_holder, null, false));
  }

  /**
   * The order is download_item, favorite, first, images, second, share_content, title. A tree
   * lacking both first and title reports first, because the block exits at the first null.
   */
  public static ThemeLastSeenViewHolderBinding bind(View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.download_item;
      ImageView downloadItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadItem == null) {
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

      id = R.id.share_content;
      ImageView shareContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found, so a wrong root
      // class surfaces as ClassCastException here.
      return new ThemeLastSeenViewHolderBinding((LinearLayout) rootView, downloadItem, favorite,
          first, images, second, shareContent, title);
    }
    // Turns the id left by the failed lookup into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
