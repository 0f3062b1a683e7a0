/*
 * Gives typed access to the views of the categories layout: a ConstraintLayout root holding a
 * RecyclerView, a plain View and a Toolbar. inflate builds the layout with no parent and hands it
 * to bind. bind looks up each child by id in a fixed order. It either returns a binding holding
 * all three children or throws, naming the first id it could not find. The fields are final and
 * set once in the constructor, so a binding stays tied to one view tree.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CategoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesView;

  @NonNull
  public final View shadeFade;

  @NonNull
  public final Toolbar toolbar;

  public CategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView categoriesView,
      @NonNull View shadeFade, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.categoriesView = categoriesView;
    this.shadeFade = shadeFade;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params here; the caller places
    // getRoot() wherever it needs it.
    return bind(inflater.inflate(R.layout.categories, null, false));
  }

  @NonNull
  public static CategoriesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so the code
    // after the block reports exactly that view. For example, if categories_view is found but
    // shade_fade is not, the message names shade_fade and toolbar is never searched.
    missingId: {
      id = R.id.categories_view;
      RecyclerView categoriesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesView == null) {
        break missingId;
      }

      id = R.id.shade_fade;
      View shadeFade = ViewBindings.findChildViewById(rootView, id);
      if (shadeFade == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new CategoriesBinding((ConstraintLayout) rootView, categoriesView, shadeFade,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
