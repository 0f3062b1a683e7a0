/*
 * A view binding for the triple_content_recommend_holder layout. inflate builds the view tree and
 * passes it to bind, which looks up twelve child views by ID and stores them with the root in the
 * final fields of a new instance. The children form three numbered sets, each made of an
 * RLottieImageView sticker, a count TextView, a name TextView and a LinearLayout item, so slots 1,
 * 2 and 3 can be filled by index. Once built, the instance only holds these references and keeps
 * no other state.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import org.telegram.ui.Components.RLottieImageView;

import androidx.viewbinding.ViewBindings;

public final class TripleContentRecommendHolderBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it receives to LinearLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RLottieImageView animatedSticker1;

  @NonNull
  public final RLottieImageView animatedSticker2;

  @NonNull
  public final RLottieImageView animatedSticker3;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView count3;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  /**
   * Stores the given views as they are, with no checks of its own; bind is the path that makes
   * sure none is null before calling it.
   */
  public TripleContentRecommendHolderBinding(@NonNull LinearLayout rootView,
      @NonNull RLottieImageView animatedSticker1, @NonNull RLottieImageView animatedSticker2,
      @NonNull RLottieImageView animatedSticker3, @NonNull TextView count1,
      @NonNull TextView count2, @NonNull TextView count3, @NonNull LinearLayout item1,
      @NonNull LinearLayout item2, @NonNull LinearLayout item3, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3) {
    this.rootView = rootView;
    this.animatedSticker1 = animatedSticker1;
    this.animatedSticker2 = animatedSticker2;
    this.animatedSticker3 = animatedSticker3;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleContentRecommendHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new tree is not added to any
    // container; the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.triple_content_recommend_holder, null, false));
  }

  @NonNull
  public static TripleContentRecommendHolderBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when the block is left early it names
    // the view that was not found.
    int id;
    // Each break leaves this labelled block, skips the return and lands on the error path below.
    // Lookups run in field order, so only the first missing view is reported. For example, a
    // layout without count2 fails after the three stickers and count1 are found, and the message
    // names count2.
    missingId: {
      id = R.id.animated_sticker1;
      // findChildViewById searches the root's descendants. The cast throws ClassCastException if
      // the view with that ID has another type, a failure separate from the null check.
      RLottieImageView animatedSticker1 = (RLottieImageView) ViewBindings.findChildViewById(rootView, id);
      if (animatedSticker1 == null) {
        break missingId;
      }

      id = R.id.animated_sticker2;
      RLottieImageView animatedSticker2 = (RLottieImageView) ViewBindings.findChildViewById(rootView, id);
      if (animatedSticker2 == null) {
        break missingId;
      }

      id = R.id.animated_sticker3;
      RLottieImageView animatedSticker3 = (RLottieImageView) ViewBindings.findChildViewById(rootView, id);
      if (animatedSticker3 == null) {
        break missingId;
      }

      id = R.id.count1;
      TextView count1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count2;
      TextView count2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count3;
      TextView count3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      return new TripleContentRecommendHolderBinding((LinearLayout) rootView, animatedSticker1,
          animatedSticker2, animatedSticker3, count1, count2, count3, item1, item2, item3, name1,
          name2, name3);
    }
    // Turns the numeric ID into its resource name so the exception message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
