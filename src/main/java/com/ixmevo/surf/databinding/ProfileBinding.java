/*
 * Binds the profile layout, a ConstraintLayout root with a guideline, a RecyclerView, a text view,
 * a fade view, a toolbar and an image. bind resolves six ids in order and builds the binding only
 * when all of them are present; otherwise the NullPointerException names the first missing one.
 * inflate supplies an unattached root with no parent.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View guideline;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View shadeFade;

  @NonNull
  public final ImageView top;

  public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull View guideline,
      @NonNull RecyclerView list, @NonNull TextView profile, @NonNull View shadeFade,
      @NonNull Toolbar toolbar, @NonNull ImageView top) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.list = list;
    this.shadeFade = shadeFade;
    this.top = top;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.profile, null, false));
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline field comes from the id guideline2 and is kept as a plain View, so any
      // widget carrying that id is accepted without a cast.
      id = R.id.guideline2;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // profile and toolbar must exist for bind to succeed, like every other id here, so removing
      // either from the layout makes bind throw.
      id = R.id.profile;
      TextView profile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.shade_fade;
      View shadeFade = ViewBindings.findChildViewById(rootView, id);
      if (shadeFade == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the arguments follow the constructor's parameter
      // order.
      return new ProfileBinding((ConstraintLayout) rootView, guideline, list, profile, shadeFade,
          toolbar, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
