/*
 * Binds the language_fragment layout, exposing its RecyclerView under a LinearLayout root. inflate
 * creates the tree without a parent, and bind resolves categories_view and toolbar by id, throwing
 * a NullPointerException with the resource name of the first one it cannot find.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBindings;

public final class LanguageFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesView;

  public LanguageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.categoriesView = categoriesView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.language_fragment, null, false));
  }

  @NonNull
  public static LanguageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categories_view;
      RecyclerView categoriesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesView == null) {
        break missingId;
      }

      // The toolbar lookup also decides whether a binding is built, so the layout must define it
      // for bind to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LanguageFragmentBinding((LinearLayout) rootView, categoriesView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
