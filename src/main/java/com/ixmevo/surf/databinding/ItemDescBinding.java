/*
 * Binds the item_desc layout, a ConstraintLayout root holding two text views and an image, which
 * bind finds by id and stores as final fields. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first missing id.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView additional;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  public ItemDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView additional,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.additional = additional;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_desc, null, false));
  }

  public static ItemDescBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's attributes, but
    // attachToRoot stays false, so the root itself comes back for bind. It is added with addView
    // only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path after the block can name whichever view was
    // absent.
    int id;
    missingId: {
      id = R.id.additional;
      TextView additional = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ItemDescBinding((ConstraintLayout) rootView, additional, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
