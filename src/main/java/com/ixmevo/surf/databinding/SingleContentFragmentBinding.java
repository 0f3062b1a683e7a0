/*
 * Binds the views of the single_content_fragment layout, whose root must be a MotionLayout, into
 * one object of final fields. inflate builds the layout without a parent and passes its root to
 * bind. bind looks up each required child by id in a fixed order, casts it to its expected class
 * and passes all of them to the constructor. The first id that cannot be found stops the lookup
 * and becomes a NullPointerException naming that resource, so bind either returns a binding with
 * every field filled or throws.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

import org.telegram.ui.Components.RLottieImageView;

import androidx.viewbinding.ViewBindings;

public final class SingleContentFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every child below was searched for under this
   * view.
   */
  public final MotionLayout rootView;

  /**
   * Held as plain View, like backFav, backShare, guideline2, none and shadeFade, so callers get
   * only View methods unless they cast.
   */
  public final View backArrow;

  public final View backFav;

  public final RLottieImageView backIconLottie;

  public final View backShare;

  public final TextView backText;

  public final FrameLayout buttonContainer;

  public final RecyclerView cont;

  public final RecyclerView descr;

  public final RecyclerView description;

  public final ImageView downloadImage;

  public final ImageView favorite;

  public final AppCompatButton goTo;

  public final View guideline2;

  public final RLottieImageView iconLottie;

  public final TextView name;

  public final View none;

  public final FrameLayout shade;

  public final View shadeFade;

  public final ImageView share;

  public final ImageView shareIcon;

  public final FrameLayout stab;

  public final TextView stickerPosition;

  public final LinearLayout stickerShareContainer;

  public final AppCompatButton telegram;

  public final Toolbar toolbar;

  public final AppCompatButton whatsApp;

  public final FrameLayout whatsAppWaiter;

  /**
   * Callers normally reach this through bind, which supplies every argument from a successful
   * lookup.
   */
  public SingleContentFragmentBinding(MotionLayout rootView, View backArrow,
      View backFav, RLottieImageView backIconLottie, View backShare,
      TextView backText, FrameLayout buttonContainer, RecyclerView cont,
      MotionLayout rootLayout, RecyclerView descr,
      RecyclerView description, ImageView downloadImage,
      ImageView favorite, AppCompatButton goTo, Guideline guideline,
      View guideline2, RLottieImageView iconLottie, TextView name,
      View none, Group previewGroup, ConstraintLayout previewParent,
      FrameLayout shade, View shadeFade, ImageView share,
      ImageView shareIcon, FrameLayout stab, TextView stickerPosition,
      LinearLayout stickerShareContainer, AppCompatButton telegram,
      LinearLayout tool, Toolbar toolbar, AppCompatButton whatsApp,
      FrameLayout whatsAppWaiter) {
    // The constructor checks nothing itself, so fields are non-null only when the binding comes
    // from bind, which returns only after every lookup succeeds.
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backFav = backFav;
    this.backIconLottie = backIconLottie;
    this.backShare = backShare;
    this.backText = backText;
    this.buttonContainer = buttonContainer;
    this.cont = cont;
    this.descr = descr;
    this.description = description;
    this.downloadImage = downloadImage;
    this.favorite = favorite;
    this.goTo = goTo;
    this.guideline2 = guideline2;
    this.iconLottie = iconLottie;
    this.name = name;
    this.none = none;
    this.shade = shade;
    this.shadeFade = shadeFade;
    this.share = share;
    this.shareIcon = shareIcon;
    this.stab = stab;
    this.stickerPosition = stickerPosition;
    this.stickerShareContainer = stickerShareContainer;
    this.telegram = telegram;
    this.toolbar = toolbar;
    this.whatsApp = whatsApp;
    this.whatsAppWaiter = whatsAppWaiter;
  }

  @Override
  public View getRoot() {
    // Returns the MotionLayout root, the view the caller attaches to the screen; the children stay
    // reachable through the fields.
    return rootView;
  }

  /**
   * Inflating with a null parent and attachToRoot false leaves the root's layout_ attributes
   * unresolved, so the caller must add getRoot() to a container itself; bind then checks the new
   * tree.
   */
  public static SingleContentFragmentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.single_content_fragment, null, false));
  }

  /**
   * Works on any tree that is already inflated, not only one made by inflate. The checks run in
   * the order written, so for a tree that has back_arrow but lacks back_fav and cont, the
   * exception names back_fav.
   */
  public static SingleContentFragmentBinding bind(View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.back_arrow;
      View backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.back_fav;
      View backFav = ViewBindings.findChildViewById(rootView, id);
      if (backFav == null) {
        break missingId;
      }

      id = R.id.back_icon_lottie;
      // The cast runs right after the lookup, so a view with this id but another class throws
      // ClassCastException here rather than the missing-view error.
      RLottieImageView backIconLottie = (RLottieImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIconLottie == null) {
        break missingId;
      }

      id = R.id.back_share;
      View backShare = ViewBindings.findChildViewById(rootView, id);
      if (backShare == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cont;
      RecyclerView cont = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      // The root is cast here, after the first seven lookups. A tree whose root is not a
      // MotionLayout therefore fails with ClassCastException only once those children have been
      // found, and the root is cast again for the constructor's first argument.
      MotionLayout rootLayout = (MotionLayout) rootView;

      id = R.id.descr;
      RecyclerView descr = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.description;
      RecyclerView description = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.download_image;
      ImageView downloadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.go_to;
      AppCompatButton goTo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (goTo == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline, like the Group and ConstraintLayout lookups further down, must exist and be of
      // that exact class family for bind to succeed.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // No cast is applied, so any view class with id guideline2 satisfies this check.
      View guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icon_lottie;
      RLottieImageView iconLottie = (RLottieImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLottie == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.none;
      View none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = R.id.preview_group;
      Group previewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (previewGroup == null) {
        break missingId;
      }

      id = R.id.preview_parent;
      ConstraintLayout previewParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewParent == null) {
        break missingId;
      }

      id = R.id.shade;
      FrameLayout shade = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shade == null) {
        break missingId;
      }

      id = R.id.shade_fade;
      View shadeFade = ViewBindings.findChildViewById(rootView, id);
      if (shadeFade == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.stab;
      FrameLayout stab = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stab == null) {
        break missingId;
      }

      id = R.id.sticker_position;
      TextView stickerPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stickerPosition == null) {
        break missingId;
      }

      id = R.id.sticker_share_container;
      LinearLayout stickerShareContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickerShareContainer == null) {
        break missingId;
      }

      id = R.id.telegram;
      AppCompatButton telegram = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.tool;
      LinearLayout tool = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whats_app;
      AppCompatButton whatsApp = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (whatsApp == null) {
        break missingId;
      }

      id = R.id.whats_app_waiter;
      FrameLayout whatsAppWaiter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (whatsAppWaiter == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each stored field holds a found view.
      return new SingleContentFragmentBinding((MotionLayout) rootView, backArrow, backFav,
          backIconLottie, backShare, backText, buttonContainer, cont, rootLayout, descr,
          description, downloadImage, favorite, goTo, guideline, guideline2, iconLottie, name, none,
          previewGroup, previewParent, shade, shadeFade, share, shareIcon, stab, stickerPosition,
          stickerShareContainer, telegram, tool, toolbar, whatsApp, whatsAppWaiter);
    }
    // id still holds the failed lookup. getResourceName turns it into the package:type/entry name,
    // so a missing back_fav gives a name ending in id/back_fav. The string may share its name with
    // the block label because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
