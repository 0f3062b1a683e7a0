/*
 * Binds the category_name layout: a ConstraintLayout root with two TextViews found by id. inflate
 * makes the layout with no parent and passes it to bind. bind returns a binding only when both
 * views exist; otherwise it throws NullPointerException naming the missing id.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CategoryNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView catNameText;

  @NonNull
  public final TextView top;

  public CategoryNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView catNameText,
      @NonNull TextView top) {
    this.rootView = rootView;
    this.catNameText = catNameText;
    this.top = top;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.category_name, null, false));
  }

  @NonNull
  public static CategoryNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // cat_name_text is checked before top, so when both are missing the message names
    // cat_name_text and top is never searched.
    missingId: {
      id = R.id.cat_name_text;
      TextView catNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catNameText == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CategoryNameBinding((ConstraintLayout) rootView, catNameText, top);
    }
    // getResourceName turns the stored numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
