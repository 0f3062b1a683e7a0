/*
 * Binds the others layout: a LinearLayout root with a RoundRecyclerView, a plain fade view and a
 * Toolbar. inflate builds the tree with no parent. bind looks up recommendation_list, shade_fade
 * and toolbar in that order and builds the binding only when all three exist; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;
import com.ixmevo.surf.features.recommendation.RoundRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class OthersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundRecyclerView recommendationList;

  @NonNull
  public final View shadeFade;

  @NonNull
  public final Toolbar toolbar;

  public OthersBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRecyclerView recommendationList, @NonNull View shadeFade,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recommendationList = recommendationList;
    this.shadeFade = shadeFade;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OthersBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.others, null, false));
  }

  @NonNull
  public static OthersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommendation_list;
      RoundRecyclerView recommendationList =
          (RoundRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recommendationList == null) {
        break missingId;
      }

      id = R.id.shade_fade;
      // shade_fade is taken as a plain View, so no cast can fail for it.
      View shadeFade = ViewBindings.findChildViewById(rootView, id);
      if (shadeFade == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new OthersBinding((LinearLayout) rootView, recommendationList, shadeFade, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
