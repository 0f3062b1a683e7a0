/*
 * Binds the language_view_holder layout, a LinearLayout root wrapping a single CheckedTextView
 * with id icon. inflate builds the tree without a parent, and bind either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBindings;

public final class LanguageViewHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckedTextView icon;

  public LanguageViewHolderBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.language_view_holder, null, false));
  }

  @NonNull
  public static LanguageViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // The view with id icon must be a CheckedTextView; any other type fails this cast with
      // ClassCastException.
      CheckedTextView icon = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LanguageViewHolderBinding((LinearLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
