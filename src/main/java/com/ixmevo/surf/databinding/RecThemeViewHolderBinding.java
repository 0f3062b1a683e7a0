/*
 * Binds rec_theme_view_holder, a LinearLayout root holding an image with id first and a title text
 * view. Both inflate overloads end in bind, which finds the two ids in order and either returns
 * the binding or throws a NullPointerException naming the id it could not find.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBindings;

public final class RecThemeViewHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView first;

  @NonNull
  public final TextView title;

  public RecThemeViewHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView first,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.first = first;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecThemeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.rec_theme_view_holder, null, false));
  }

  public static RecThemeViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind needs. The
    // parent only supplies layout params, and attaching happens through addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rec_theme_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecThemeViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first;
      ImageView first = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecThemeViewHolderBinding((LinearLayout) rootView, first, title);
    }
    // Example: if first exists but title does not, id is R.id.title here and the message names
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
