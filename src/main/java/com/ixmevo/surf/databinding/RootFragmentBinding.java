/*
 * Binds the root_fragment layout: a LinearLayout root with a FrameLayout named nav_root_frame and
 * a BottomNavigationView. bind checks both by ID, frame first, and throws naming the first missing
 * ID; otherwise the root is cast to LinearLayout and all three references are kept.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixmevo.surf.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RootFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout navRootFrame;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Only stores the given views; getRoot returns the LinearLayout passed here.
   */
  public RootFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout navRootFrame, @NonNull BottomNavigationView navView) {
    this.rootLayout = rootView;
    this.navRootFrame = navRootFrame;
    this.navView = navView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public static RootFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.root_fragment, null, false));
  }

  @NonNull
  public static RootFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_root_frame;
      FrameLayout navRootFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navRootFrame == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView =
          (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // were found.
      return new RootFragmentBinding((LinearLayout) rootView, navRootFrame, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
