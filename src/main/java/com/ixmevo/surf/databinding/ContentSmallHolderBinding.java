/*
 * Binds the content_small_holder layout: a ConstraintLayout root with a header View, an ImageView
 * icon, a RecyclerView of sub items and a TextView title. bind looks these up by id in that order
 * and stores them in final fields. header is kept as a plain View with no cast, so any view type
 * with that id is accepted. A missing child stops the lookups and produces a NullPointerException
 * carrying that id's resource name.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ContentSmallHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView subItems;

  @NonNull
  public final TextView title;

  public ContentSmallHolderBinding(@NonNull ConstraintLayout rootView, @NonNull View header,
      @NonNull ImageView icon, @NonNull RecyclerView subItems, @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.subItems = subItems;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSmallHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.content_small_holder, null, false));
  }

  @NonNull
  public static ContentSmallHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.header;
      // There is no cast here, so header only has to exist, not be of a particular type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_items;
      // This cast throws ClassCastException if the sub_items view is not a RecyclerView.
      RecyclerView subItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subItems == null) {
        break missingId;
      }

      // title is searched last; if icon or sub_items was missing, this line is never reached.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ContentSmallHolderBinding((ConstraintLayout) rootView, header, icon, subItems,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
