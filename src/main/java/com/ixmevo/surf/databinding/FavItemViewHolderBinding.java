/*
 * Binds the fav_item_view_holder layout: a LinearLayout root with two ImageViews, add_to_favourite
 * and share_content, an RLottieImageView and a TextView name. Both inflate overloads build the
 * tree and pass it to bind, and the second can also attach it to a parent. bind looks up the four
 * children by id in a fixed order and stores them in final fields, so a returned binding holds all
 * four. The first missing view ends the lookups with a NullPointerException carrying its resource
 * name.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import org.telegram.ui.Components.RLottieImageView;

import androidx.viewbinding.ViewBindings;

public final class FavItemViewHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addToFavourite;

  @NonNull
  public final RLottieImageView animatedSticker;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView shareContent;

  public FavItemViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addToFavourite, @NonNull RLottieImageView animatedSticker,
      @NonNull TextView name, @NonNull ImageView shareContent) {
    this.rootView = rootView;
    this.addToFavourite = addToFavourite;
    this.animatedSticker = animatedSticker;
    this.name = name;
    this.shareContent = shareContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FavItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fav_item_view_holder, null, false));
  }

  public static FavItemViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it next only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fav_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavItemViewHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // The order is add_to_favourite, animated_sticker, name, share_content. For example, if name
    // and share_content are both absent, id is left at name and the error names it.
    missingId: {
      id = R.id.add_to_favourite;
      ImageView addToFavourite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addToFavourite == null) {
        break missingId;
      }

      id = R.id.animated_sticker;
      // If the view under this id is not an RLottieImageView, the cast throws ClassCastException
      // rather than reporting a missing view.
      RLottieImageView animatedSticker = (RLottieImageView) ViewBindings.findChildViewById(rootView, id);
      if (animatedSticker == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share_content;
      ImageView shareContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FavItemViewHolderBinding((LinearLayout) rootView, addToFavourite, animatedSticker,
          name, shareContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
