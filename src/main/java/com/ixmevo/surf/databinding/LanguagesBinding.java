/*
 * Binds the languages layout, whose LinearLayout root contains a button and a RecyclerView. bind
 * checks button, categories_view and toolbar in that order and builds the binding only if all
 * three are found; otherwise it throws a NullPointerException with the missing id's resource name.
 * inflate creates the tree without a parent before calling bind.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBindings;

public final class LanguagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RecyclerView categoriesView;

  public LanguagesBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull RecyclerView categoriesView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.categoriesView = categoriesView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.languages, null, false));
  }

  @NonNull
  public static LanguagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      // The view with id button is cast to AppCompatButton, so the inflated view must be that
      // class or a subclass of it.
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.categories_view;
      RecyclerView categoriesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the toolbar is passed in last,
      // matching the constructor.
      return new LanguagesBinding((LinearLayout) rootView, button, categoriesView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
