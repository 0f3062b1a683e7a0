/*
 * Wraps the delimeter_name layout, a lone TextView that serves as both rootView and name; bind
 * performs only a null check and a cast.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

public final class DelimeterNameBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView name;

  public DelimeterNameBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DelimeterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.delimeter_name, null, false));
  }

  @NonNull
  public static DelimeterNameBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below, so it is rejected here, with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails with ClassCastException.
    TextView name = (TextView) rootView;

    return new DelimeterNameBinding((TextView) rootView, name);
  }
}
