/*
 * Binds the related_holder layout, a ConstraintLayout holding a title TextView and a sub_items
 * RecyclerView. Two inflate overloads feed the inflated root into bind, which resolves both
 * children by ID and throws with the resource name of the first one missing.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RelatedHolderBinding implements ViewBinding {
  @NonNull
  public final RecyclerView subItems;

  @NonNull
  public final TextView title;

  public RelatedHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView subItems, @NonNull TextView title) {
    this.rootLayout = rootView;
    this.subItems = subItems;
    this.title = title;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public static RelatedHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.related_holder, null, false));
  }

  /**
   * Inflates against parent so the root's layout params come from it, but with attach false. The
   * view is added by hand only when attachToParent is true, and then parent must not be null or
   * addView throws NullPointerException.
   */
  public static RelatedHolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.related_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // sub_items is checked before title, so if both are absent the message names sub_items.
      id = R.id.sub_items;
      RecyclerView subItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subItems == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RelatedHolderBinding((ConstraintLayout) rootView, subItems, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
