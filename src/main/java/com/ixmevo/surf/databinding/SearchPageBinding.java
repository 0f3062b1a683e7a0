/*
 * Binds search_page, a FrameLayout root holding a not-found TextView, a ProgressBar and a
 * RecyclerView. bind resolves the three by ID in that order and throws naming the first missing
 * one. The list is exposed as rcview, while the constructor's parameter calls it recyclerView.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SearchPageBinding implements ViewBinding {
  @NonNull
  public final TextView notFound;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rcview;

  public SearchPageBinding(@NonNull FrameLayout rootView, @NonNull TextView notFound,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.notFound = notFound;
    this.progress = progress;
    this.rcview = recyclerView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the FrameLayout root's layout_ attributes are not applied until a
    // caller attaches getRoot() to a container.
    return bind(inflater.inflate(R.layout.search_page, null, false));
  }

  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.not_found;
      TextView notFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rcview;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes last; the cast view is the outer FrameLayout, not any of the three
      // children.
      return new SearchPageBinding((FrameLayout) rootView, notFound, progress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
