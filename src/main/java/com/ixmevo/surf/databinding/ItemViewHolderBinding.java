/*
 * Binds item_view_holder, whose ConstraintLayout root holds an RLottieImageView and text views.
 * The one-argument inflate forwards to the three-argument form with no parent, which inflates,
 * optionally attaches and then calls bind. bind looks up four ids in order and builds the binding
 * only when all of them exist.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import org.telegram.ui.Components.RLottieImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RLottieImageView animatedSticker;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  public ItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RLottieImageView animatedSticker, @NonNull TextView count,
      @NonNull TextView description, @NonNull TextView name) {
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
  public static ItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Both inflate paths share one body; the null parent is never dereferenced because
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is always the
    // layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animated_sticker;
      RLottieImageView animatedSticker =
          (RLottieImageView) ViewBindings.findChildViewById(rootView, id);
      if (animatedSticker == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The description view must be present for bind to succeed, the same as the other three ids.
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemViewHolderBinding((ConstraintLayout) rootView, animatedSticker, count,
          description, name);
    }
    // Reached only through a break. id then holds the id whose lookup returned null, for example
    // R.id.count when the sticker was found but count was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
