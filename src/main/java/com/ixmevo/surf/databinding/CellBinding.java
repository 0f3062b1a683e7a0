/*
 * Binds the cell layout, a LinearLayout root holding a TextView with id cell and an ImageView with
 * id icon. inflate creates the tree without a parent, and bind resolves both children in order. A
 * binding exists only when the layout holds both; otherwise a NullPointerException names the first
 * id not found.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cell;

  @NonNull
  public final ImageView icon;

  public CellBinding(@NonNull LinearLayout rootView, @NonNull TextView cell,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.cell = cell;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.cell, null, false));
  }

  @NonNull
  public static CellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Lookups stop at the first failure and leave id on that view. If cell is missing, icon is
    // never searched and the error names cell.
    missingId: {
      id = R.id.cell;
      TextView cell = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new CellBinding((LinearLayout) rootView, cell, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
