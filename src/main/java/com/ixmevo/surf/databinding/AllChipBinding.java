/*
 * Binds the all_chip layout, whose only view is an ImageView root, so bind just checks for null,
 * casts the view and wraps it.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class AllChipBinding implements ViewBinding {

    public final ImageView root;

    public AllChipBinding(final ImageView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AllChipBinding inflate(final LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the returned root.
        return bind(inflater.inflate(R.layout.all_chip, null, false));
    }

    public static AllChipBinding bind(final View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException if the layout root is not an ImageView.
        final ImageView root = (ImageView) rootView;

        return new AllChipBinding(root);
    }
}
