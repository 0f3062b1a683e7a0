/*
 * Binds the top_view_holder layout: a FrameLayout root with an ImageView background and a TextView
 * description. bind checks those two ids in order and throws a NullPointerException naming the
 * first one missing. container is the root itself, so rootView and container hold the same
 * FrameLayout.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBindings;

public final class TopViewHolderBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView background;

  public final TextView description;

  public final FrameLayout container;

  public TopViewHolderBinding(FrameLayout rootView, ImageView background,
      TextView description, FrameLayout container) {
    this.rootView = rootView;
    this.background = background;
    this.description = description;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TopViewHolderBinding inflate(LayoutInflater inflater) {
    // The null parent means the caller attaches getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.top_view_holder, null, false));
  }

  public static TopViewHolderBinding bind(View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    // Only background and description are searched for; when both are missing, background is
    // reported.
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // container comes from the root cast rather than a lookup, so it can never be reported
      // missing. A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      // The same FrameLayout is passed twice, once as rootView and once as container.
      return new TopViewHolderBinding(container, background, description, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
