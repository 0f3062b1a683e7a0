/*
 * Holds typed references to the views of the recommend_more layout. inflate builds the view tree
 * with no parent and hands it to bind, which finds the floating button, list, shade, stub and
 * toolbar by ID. If any of them is absent, bind throws with that view's resource name. The root
 * FrameLayout is stored twice, as rootLayout for getRoot and as frameLayout.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevo.surf.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RecommendMoreBinding implements ViewBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadeFade;

  @NonNull
  public final LinearLayout stubView;

  @NonNull
  public final Toolbar toolbar;

  public RecommendMoreBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull View shadeFade, @NonNull LinearLayout stubView, @NonNull Toolbar toolbar) {
    this.rootLayout = rootView;
    this.fab = fab;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.shadeFade = shadeFade;
    this.stubView = stubView;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public static RecommendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root's layout_ attributes are not applied; the
    // caller attaches getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.recommend_more, null, false));
  }

  @NonNull
  public static RecommendMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a view is missing the break leaves id naming
    // it for the message below; lookups run in the order written, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast, so frameLayout and rootLayout refer to the
      // same view, and a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // The RecyclerView is found under the ID root, not under an ID named after the list.
      id = R.id.root;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shade_fade;
      View shadeFade = ViewBindings.findChildViewById(rootView, id);
      if (shadeFade == null) {
        break missingId;
      }

      id = R.id.stub_view;
      LinearLayout stubView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RecommendMoreBinding((FrameLayout) rootView, fab, frameLayout, recyclerView,
          shadeFade, stubView, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
