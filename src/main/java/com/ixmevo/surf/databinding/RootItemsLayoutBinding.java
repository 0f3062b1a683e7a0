/*
 * Binds root_items_layout, a LinearLayout root with two RecyclerViews (category and
 * subcategories), a floating action button, a shade view and a toolbar. inflate builds the tree
 * with no parent and passes it to bind, which looks up the five children by ID in the order
 * category, fab, shade_fade, subcategories, toolbar. The first absent ID stops the search and is
 * reported by resource name in a NullPointerException. When all are present, they and the cast
 * root go to the constructor.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevo.surf.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RootItemsLayoutBinding implements ViewBinding {
  /**
   * category and subcategories share a type; only their IDs tell them apart in bind.
   */
  @NonNull
  public final RecyclerView category;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final View shadeFade;

  @NonNull
  public final RecyclerView subcategories;

  @NonNull
  public final Toolbar toolbar;

  public RootItemsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView category, @NonNull FloatingActionButton fab,
      @NonNull View shadeFade, @NonNull RecyclerView subcategories, @NonNull Toolbar toolbar) {
    this.rootLayout = rootView;
    this.category = category;
    this.fab = fab;
    this.shadeFade = shadeFade;
    this.subcategories = subcategories;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public static RootItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.root_items_layout, null, false));
  }

  @NonNull
  public static RootItemsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, its value at the break is the ID of the view
    // that was not found, e.g. R.id.fab when category exists but fab does not.
    missingId: {
      id = R.id.category;
      RecyclerView category = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.shade_fade;
      // shade_fade is kept as a plain View, so any view class with that ID is accepted without a
      // cast.
      View shadeFade = ViewBindings.findChildViewById(rootView, id);
      if (shadeFade == null) {
        break missingId;
      }

      id = R.id.subcategories;
      RecyclerView subcategories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subcategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RootItemsLayoutBinding((LinearLayout) rootView, category, fab, shadeFade,
          subcategories, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
