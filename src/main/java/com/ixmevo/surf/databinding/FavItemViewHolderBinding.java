package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixmevo.surf.R;

import j1.ViewBinding;

import org.telegram.ui.Components.RLottieImageView;

import wi.BitmapSaver;

/**
 * Binding for fav_item_view_holder. All four children are required and kept as fields.
 */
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

  @NonNull
  public static FavItemViewHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Lookups run add_to_favourite, animated_sticker, name, share_content. id always holds the one
    // being checked, so the first absent view is the one named.
    missingId: {
      id = R.Ids.add_to_favourite;
      ImageView addToFavourite = (ImageView) BitmapSaver.findViewById(rootView, id);
      if (addToFavourite == null) {
        break missingId;
      }

      id = R.Ids.animated_sticker;
      // This view must be an RLottieImageView. A different type throws ClassCastException instead
      // of the missing-view error.
      RLottieImageView animatedSticker = (RLottieImageView) BitmapSaver.findViewById(rootView, id);
      if (animatedSticker == null) {
        break missingId;
      }

      id = R.Ids.name;
      TextView name = (TextView) BitmapSaver.findViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.Ids.share_content;
      ImageView shareContent = (ImageView) BitmapSaver.findViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new FavItemViewHolderBinding((LinearLayout) rootView, addToFavourite, animatedSticker,
          name, shareContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
