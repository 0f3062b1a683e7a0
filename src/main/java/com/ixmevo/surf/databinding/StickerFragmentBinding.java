/*
 * Wraps the sticker_fragment layout, whose root view is itself the RecyclerView, so bind makes no
 * child lookups: it rejects null and casts the root.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixmevo.surf.R;

public final class StickerFragmentBinding implements ViewBinding {
  /**
   * root and stickerList hold the same RecyclerView instance, both set from the one cast in bind.
   */
  public final RecyclerView root;

  public final RecyclerView stickerList;

  public StickerFragmentBinding(RecyclerView root, RecyclerView stickerList) {
    this.root = root;
    this.stickerList = stickerList;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static StickerFragmentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.sticker_fragment, null, false));
  }

  public static StickerFragmentBinding bind(View rootView) {
    // The explicit check gives a NullPointerException naming the parameter. A non-null root of
    // another class fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView stickerList = (RecyclerView) rootView;

    return new StickerFragmentBinding(stickerList, stickerList);
  }
}
