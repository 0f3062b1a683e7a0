/*
 * Wraps the views of the filter_bottom layout so callers reach them through typed final fields
 * instead of repeated id lookups. inflate creates the layout without a parent and hands its root
 * to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * when every lookup succeeds. The first id with no view stops the lookups and is reported by
 * resource name in a NullPointerException, so a caller gets either a binding whose fields are all
 * non-null or an exception.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;
import com.innovattic.rangeseekbar.RangeSeekBar;

import androidx.viewbinding.ViewBindings;

public final class FilterBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final RadioButton radioButtonAlphabet;

  @NonNull
  public final RadioButton radioButtonSubscribers;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final View shadeFade;

  @NonNull
  public final View shadow;

  @NonNull
  public final LinearLayout sortingSection;

  @NonNull
  public final TextView subscribersFrom;

  @NonNull
  public final LinearLayout subscribersSection;

  @NonNull
  public final TextView subscribersTo;

  /**
   * Receives the views in the same order bind looks them up; a caller constructing it directly
   * must supply non-null views of the declared types, since nothing here checks them.
   */
  public FilterBottomBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull ImageView categoryIcon, @NonNull TextView categoryText, @NonNull ScrollView content,
      @NonNull ImageView languageIcon, @NonNull TextView languageText,
      @NonNull RadioButton radioButtonAlphabet, @NonNull RadioButton radioButtonSubscribers,
      @NonNull RangeSeekBar rangeSeekBar, @NonNull View shadeFade, @NonNull View shadow,
      @NonNull LinearLayout sortingSection, @NonNull TextView subscribersFrom,
      @NonNull LinearLayout subscribersSection, @NonNull TextView subscribersTo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.categoryIcon = categoryIcon;
    this.categoryText = categoryText;
    this.languageIcon = languageIcon;
    this.languageText = languageText;
    this.radioButtonAlphabet = radioButtonAlphabet;
    this.radioButtonSubscribers = radioButtonSubscribers;
    this.rangeSeekBar = rangeSeekBar;
    this.shadeFade = shadeFade;
    this.shadow = shadow;
    this.sortingSection = sortingSection;
    this.subscribersFrom = subscribersFrom;
    this.subscribersSection = subscribersSection;
    this.subscribersTo = subscribersTo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the inflated tree, so
    // adding it to a container brings every bound view with it.
    return rootView;
  }

  @NonNull
  public static FilterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, unattached, and the
    // caller decides where to add it; with no parent, the inflater has nothing to build layout
    // params from for the root.
    return bind(inflater.inflate(R.layout.filter_bottom, null, false));
  }

  @NonNull
  public static FilterBottomBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on null. The block's last statement returns, so
    // the code after it runs only for a missing view.
    missingId: {
      id = R.id.button;
      // Each cast assumes the view with this id has the declared type; a different widget type
      // raises ClassCastException here rather than the missing-view exception.
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.language_icon;
      ImageView languageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.language_text;
      TextView languageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.radioButtonAlphabet;
      RadioButton radioButtonAlphabet = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAlphabet == null) {
        break missingId;
      }

      id = R.id.radioButtonSubscribers;
      RadioButton radioButtonSubscribers =
          (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSubscribers == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.shade_fade;
      // shade_fade and shadow are kept as plain View, so no cast can fail for these two ids.
      View shadeFade = ViewBindings.findChildViewById(rootView, id);
      if (shadeFade == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.sorting_section;
      LinearLayout sortingSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortingSection == null) {
        break missingId;
      }

      id = R.id.subscribers_from;
      TextView subscribersFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribersFrom == null) {
        break missingId;
      }

      id = R.id.subscribers_section;
      LinearLayout subscribersSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscribersSection == null) {
        break missingId;
      }

      id = R.id.subscribers_to;
      TextView subscribersTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscribersTo == null) {
        break missingId;
      }

      // The toolbar must also be present: a layout without it makes bind throw even when every
      // other view was found.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, and the arguments
      // follow the constructor's parameter order exactly.
      return new FilterBottomBinding((LinearLayout) rootView, button, categoryIcon, categoryText,
          content, languageIcon, languageText, radioButtonAlphabet, radioButtonSubscribers,
          rangeSeekBar, shadeFade, shadow, sortingSection, subscribersFrom, subscribersSection,
          subscribersTo, toolbar);
    }
    // Example: if category_text is absent, button and category_icon were already found, id still
    // equals R.id.category_text, and no later lookup runs, so the message ends with that entry's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
