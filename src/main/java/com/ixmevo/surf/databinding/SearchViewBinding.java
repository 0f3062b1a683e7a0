/*
 * Binds search_view, a layout whose root view is the EditText itself, so there are no children to
 * look up.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  public final EditText searchView;

  /**
   * searchView is set from rootView; bind passes the same EditText for both arguments.
   */
  public SearchViewBinding(@NonNull EditText rootView, @NonNull EditText searchView) {
    this.searchView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return searchView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.search_view, null, false));
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Guards the cast below: a null argument fails with the message rootView, and a root that is
    // not an EditText throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EditText searchView = (EditText) rootView;
    return new SearchViewBinding(searchView, searchView);
  }
}
