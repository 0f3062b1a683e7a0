/*
 * Binds the recommendation layout, whose root is a MotionLayout, to four required child views: the
 * rounded recommendation list, the shade view, the toolbar and the top list. inflate creates the
 * tree without a parent and delegates to bind. bind looks up each child by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find; otherwise it builds the
 * binding with the root cast to MotionLayout.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevo.surf.R;
import com.ixmevo.surf.features.recommendation.RoundRecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RecommendationBinding implements ViewBinding {
  @NonNull
  public final RoundRecyclerView recommendationList;

  @NonNull
  public final View shadeFade;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView topList;

  public RecommendationBinding(@NonNull MotionLayout rootView,
      @NonNull RoundRecyclerView recommendationList, @NonNull View shadeFade,
      @NonNull Toolbar toolbar, @NonNull RecyclerView topList) {
    this.rootLayout = rootView;
    this.recommendationList = recommendationList;
    this.shadeFade = shadeFade;
    this.toolbar = toolbar;
    this.topList = topList;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final MotionLayout rootLayout;

  @NonNull
  public static RecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.recommendation, null, false));
  }

  @NonNull
  public static RecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommendation_list;
      // The view is cast to the app's RoundRecyclerView, so a view with this ID but of another
      // class throws ClassCastException instead of the missing-view exception.
      RoundRecyclerView recommendationList =
          (RoundRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recommendationList == null) {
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

      id = R.id.top_list;
      RecyclerView topList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a wrong root type.
      return new RecommendationBinding((MotionLayout) rootView, recommendationList, shadeFade,
          toolbar, topList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
