/*
 * Binds search_screen, a ConstraintLayout root with an EditText for the query, a shade view, a
 * TabLayout, a toolbar and a ViewPager2. inflate creates the tree with no parent and hands it to
 * bind, which finds the five children by ID in declaration order. bind stops at the first absent
 * child and throws a NullPointerException carrying its resource name. On success the root is cast
 * to ConstraintLayout and stored as rootLayout, which getRoot returns.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmevo.surf.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SearchScreenBinding implements ViewBinding {
  /**
   * The query field is an EditText with ID search_view, not a platform SearchView widget.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final View shadeFade;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public SearchScreenBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchView,
      @NonNull View shadeFade, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootView;
    this.searchView = searchView;
    this.shadeFade = shadeFade;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.search_screen, null, false));
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and reaches the
    // throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.search_view;
      EditText searchView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shade_fade;
      View shadeFade = ViewBindings.findChildViewById(rootView, id);
      if (shadeFade == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // viewPager is checked last, so it is reported only when the four views before it were all
      // found.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SearchScreenBinding((ConstraintLayout) rootView, searchView, shadeFade, tabLayout,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
