/*
 * Binds preview_dialog, a LinearLayout root holding download, favorite and share image views and a
 * ViewPager2. bind resolves the ids in order and passes the root to the constructor twice, once as
 * rootView and once as root. It throws a NullPointerException naming the first id that has no
 * view.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBindings;

public final class PreviewDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ViewPager2 viewPager;

  public PreviewDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView download,
      @NonNull ImageView favorite, @NonNull LinearLayout root, @NonNull ImageView share,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.download = download;
    this.favorite = favorite;
    this.share = share;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.preview_dialog, null, false));
  }

  @NonNull
  public static PreviewDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download;
      ImageView download = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      // root is the bound root itself rather than a lookup, so it cannot be missing and id is not
      // changed. A root that is not a LinearLayout fails this cast before share and view_pager are
      // searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // view_pager must be an androidx ViewPager2; a view of any other class fails this cast.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PreviewDialogBinding((LinearLayout) rootView, download, favorite, root, share,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
