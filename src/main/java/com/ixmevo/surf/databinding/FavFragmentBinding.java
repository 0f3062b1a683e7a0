/*
 * Gives typed access to the fav_fragment layout: a LinearLayout root holding two RecyclerViews,
 * category and favContent, and a shadeFade View. bind resolves the children by id and uses the
 * root itself for the layout field, so rootView and layout are the same object. Lookups run in the
 * order category, fav_content, shade_fade. The first one not found ends the search with a
 * NullPointerException that names it.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FavFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView category;

  @NonNull
  public final RecyclerView favContent;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View shadeFade;

  public FavFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView category,
      @NonNull RecyclerView favContent, @NonNull LinearLayout layout, @NonNull View shadeFade) {
    this.rootView = rootView;
    this.category = category;
    this.favContent = favContent;
    this.layout = layout;
    this.shadeFade = shadeFade;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FavFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fav_fragment, null, false));
  }

  @NonNull
  public static FavFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.category;
      RecyclerView category = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.fav_content;
      RecyclerView favContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (favContent == null) {
        break missingId;
      }

      // layout is not looked up by id; it is the root cast to LinearLayout. The cast throws
      // ClassCastException for another root type, even after category and fav_content were found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.shade_fade;
      // shade_fade stays an uncast View, so only its presence is required.
      View shadeFade = ViewBindings.findChildViewById(rootView, id);
      if (shadeFade == null) {
        break missingId;
      }

      // layout fills both the rootView and layout parameters.
      return new FavFragmentBinding(layout, category, favContent, layout, shadeFade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
