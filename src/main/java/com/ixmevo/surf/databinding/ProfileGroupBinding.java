/*
 * Binds the profile_group layout, whose root LinearLayout is the only view and is exposed as both
 * rootView and group.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

public final class ProfileGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  public ProfileGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout group) {
    this.rootView = rootView;
    this.group = group;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.profile_group, null, false));
  }

  @NonNull
  public static ProfileGroupBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case bind rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // group is the root itself; a root of another type throws ClassCastException here.
    LinearLayout group = (LinearLayout) rootView;

    return new ProfileGroupBinding((LinearLayout) rootView, group);
  }
}
