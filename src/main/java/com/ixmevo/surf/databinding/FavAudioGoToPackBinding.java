/*
 * Binds the fav_audio_go_to_pack layout, a LinearLayout root containing a TextView with id
 * go_to_pack. bind casts the root first and then resolves go_to_pack. If go_to_pack is missing, it
 * throws NullPointerException with that id's resource name.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FavAudioGoToPackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView goToPack;

  public FavAudioGoToPackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView goToPack) {
    this.rootView = rootView;
    this.goToPack = goToPack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FavAudioGoToPackBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fav_audio_go_to_pack, null, false));
  }

  @NonNull
  public static FavAudioGoToPackBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when go_to_pack exists.
    LinearLayout root = (LinearLayout) rootView;

    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.go_to_pack;
      TextView goToPack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goToPack == null) {
        break missingId;
      }

      // The same root object fills both LinearLayout parameters.
      return new FavAudioGoToPackBinding(root, root, goToPack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
