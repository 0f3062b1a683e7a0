/*
 * Binds the stickers_thread_fragment layout: a LinearLayout root with eight required children,
 * among them a StickersThreadView, a TabLayout and two RecyclerViews. inflate builds the tree
 * without a parent and passes it to bind. bind looks up each child by id in a fixed order, casts
 * it and passes them all to the constructor. The first absent id ends the lookup with a
 * NullPointerException naming that resource, and the root is cast to LinearLayout only after every
 * child is found.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;
import com.ixmevo.surf.features.stickersthread.StickersThreadView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class StickersThreadFragmentBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout content;

  public final RecyclerView recyclerAudio;

  /**
   * Held as plain View, so anything beyond View methods needs a cast by the caller.
   */
  public final View shadeFade;

  public final RecyclerView stickerListView;

  /**
   * The lookup casts to this app view class, so a view with id stickers_thread of another class
   * fails with ClassCastException.
   */
  public final StickersThreadView stickersThread;

  public final ImageView switcher;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public StickersThreadFragmentBinding(LinearLayout rootView,
      FrameLayout content, RecyclerView recyclerAudio, View shadeFade,
      RecyclerView stickerListView, StickersThreadView stickersThread,
      ImageView switcher, TabLayout tabLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerAudio = recyclerAudio;
    this.shadeFade = shadeFade;
    this.stickerListView = stickerListView;
    this.stickersThread = stickersThread;
    this.switcher = switcher;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    // Returns the LinearLayout root that the caller places on screen.
    return rootView;
  }

  public static StickersThreadFragmentBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves attaching getRoot() to the caller.
    return bind(inflater.inflate(R.layout.stickers_thread_fragment, null, false));
  }

  /**
   * The order is content, recycler_audio, shade_fade, sticker_list_view, stickers_thread,
   * switcher, tab_layout, toolbar. If both switcher and toolbar are missing, only switcher is
   * reported, because the block exits at the first null.
   */
  public static StickersThreadFragmentBinding bind(View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_audio;
      RecyclerView recyclerAudio = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudio == null) {
        break missingId;
      }

      id = R.id.shade_fade;
      View shadeFade = ViewBindings.findChildViewById(rootView, id);
      if (shadeFade == null) {
        break missingId;
      }

      id = R.id.sticker_list_view;
      RecyclerView stickerListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stickerListView == null) {
        break missingId;
      }

      id = R.id.stickers_thread;
      StickersThreadView stickersThread = (StickersThreadView) ViewBindings.findChildViewById(rootView, id);
      if (stickersThread == null) {
        break missingId;
      }

      id = R.id.switcher;
      ImageView switcher = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new StickersThreadFragmentBinding((LinearLayout) rootView, content, recyclerAudio,
          shadeFade, stickerListView, stickersThread, switcher, tabLayout, toolbar);
    }
    // Resolves the id of the failed lookup to its package:type/entry name, for example a name
    // ending in id/tab_layout, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
