/*
 * Gives typed access to the content_recommend_holder layout: a LinearLayout root holding an
 * RLottieImageView and two TextViews, count and name. inflate builds the layout without a parent,
 * and bind resolves the three children by id, keeping each as a final field. Either all three are
 * found and a binding is returned, or bind throws NullPointerException naming the first absent id,
 * so a returned binding has no null fields.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import org.telegram.ui.Components.RLottieImageView;

import androidx.viewbinding.ViewBindings;

public final class ContentRecommendHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RLottieImageView animatedSticker;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  public ContentRecommendHolderBinding(@NonNull LinearLayout rootView,
      @NonNull RLottieImageView animatedSticker, @NonNull TextView count, @NonNull TextView name) {
    this.rootView = rootView;
    this.animatedSticker = animatedSticker;
    this.count = count;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecommendHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.content_recommend_holder, null, false));
  }

  @NonNull
  public static ContentRecommendHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // The search order is animated_sticker, count, name. For example, with count and name both
    // absent, the message names count and name is never looked up.
    missingId: {
      id = R.id.animated_sticker;
      // A view with this id of another type makes the cast throw ClassCastException instead of the
      // missing-view error.
      RLottieImageView animatedSticker = (RLottieImageView) ViewBindings.findChildViewById(rootView, id);
      if (animatedSticker == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ContentRecommendHolderBinding((LinearLayout) rootView, animatedSticker, count,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
