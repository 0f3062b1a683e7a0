/*
 * Binds the big_content_holder layout, rooted in a ConstraintLayout, to its header view, icon,
 * title and a nested RecyclerView of sub-items. bind looks up those four children by ID in a fixed
 * order and throws a NullPointerException naming the first missing one. When all four are present,
 * it returns a binding holding them together with the root.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BigContentHolderBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Typed as a plain View, so a view of any type under the header ID satisfies bind.
     */
    public final View header;

    public final ImageView icon;

    /**
     * A nested list that bind only locates; no adapter or layout manager is attached here.
     */
    public final RecyclerView subItems;

    public final TextView title;

    public BigContentHolderBinding(final ConstraintLayout root, final View header,
                                   final ImageView icon, final RecyclerView subItems,
                                   final TextView title) {
        this.root = root;
        this.header = header;
        this.icon = icon;
        this.subItems = subItems;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BigContentHolderBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.big_content_holder, null, false));
    }

    public static BigContentHolderBinding bind(final View rootView) {
        // On a missing child, id holds the ID that was not found.
        int id;
        missingId:
        {
            id = R.id.header;
            // There is no cast here, so this lookup fails only when the ID is absent, never
            // because of the view's type.
            final View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.icon;
            final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.sub_items;
            // A different view type under sub_items throws ClassCastException at this cast, not
            // the missing-ID exception.
            final RecyclerView subItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (subItems == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new BigContentHolderBinding((ConstraintLayout) rootView, header, icon, subItems,
                    title);
        }
        // For a layout missing both icon and title, the message names icon, since the lookups stop
        // at the first gap.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
