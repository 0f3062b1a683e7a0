/*
 * Checks the channel_holder layout: a LinearLayout root with an RLottieImageView and two TextViews
 * found by id. bind requires all three children, searched in the order animated_sticker, count,
 * name. It throws NullPointerException naming the first one missing. The binding it returns
 * exposes the root through rootView and getRoot().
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

public final class ChannelHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ChannelHolderBinding(@NonNull LinearLayout rootView,
      @NonNull RLottieImageView animatedSticker, @NonNull TextView count, @NonNull TextView name) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_holder, null, false));
  }

  @NonNull
  public static ChannelHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // id is left on whichever lookup failed; for example, with animated_sticker found but count
    // missing, the message names count and name is not searched.
    missingId: {
      id = R.id.animated_sticker;
      // The cast throws ClassCastException if the view under this id is not an RLottieImageView.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ChannelHolderBinding((LinearLayout) rootView, animatedSticker, count, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
