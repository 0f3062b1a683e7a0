/*
 * Binds the last_frag layout, whose root view is itself a RecyclerView, so no child lookups are
 * needed.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

public final class LastFragBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public LastFragBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LastFragBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.last_frag, null, false));
  }

  @NonNull
  public static LastFragBinding bind(@NonNull View rootView) {
    // bind has no id lookups, so a null root is the only failure it checks, and it is reported
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and recyclerView end up as the same object, so either field can be used; a root
    // that is not a RecyclerView throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LastFragBinding((RecyclerView) rootView, recyclerView);
  }
}
