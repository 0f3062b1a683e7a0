/*
 * Wraps the category_cell layout, whose root is a single TextView, so rootView and text are the
 * same object. The three-argument inflate can attach the view to a parent, and bind only casts the
 * view it is given, with no child lookups.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

public final class CategoryCellBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public CategoryCellBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params without attaching
    // it. Attachment happens next only when asked, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.category_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new CategoryCellBinding((TextView) rootView, text);
  }
}
