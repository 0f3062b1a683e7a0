/*
 * Binds the add_resource layout, rooted in a ScrollView, to typed references for its button, its
 * category and language icons and texts, and a link input field. inflate builds the layout and
 * hands it to bind. bind looks up each required child by ID in a fixed order and stops at the
 * first one missing. On success it returns a binding holding the root and its children; otherwise
 * it throws a NullPointerException naming the missing ID's resource.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.ixmevo.surf.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AddResourceBinding implements ViewBinding {

    public final ScrollView root;

    public final AppCompatButton addButton;

    public final ImageView categoryIcon;

    public final TextView categoryText;

    public final ImageView languageIcon;

    public final TextView languageText;

    public final TextInputEditText link;

    public AddResourceBinding(final ScrollView root, final AppCompatButton addButton,
                              final ImageView categoryIcon, final TextView categoryText,
                              final ImageView languageIcon, final TextView languageText,
                              final TextInputEditText link, final Toolbar toolbar) {
        this.root = root;
        this.addButton = addButton;
        this.categoryIcon = categoryIcon;
        this.categoryText = categoryText;
        this.languageIcon = languageIcon;
        this.languageText = languageText;
        this.link = link;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AddResourceBinding inflate(final LayoutInflater inflater) {
        // The layout is inflated without a parent, so the returned root stays detached until the
        // caller adds it.
        return bind(inflater.inflate(R.layout.add_resource, null, false));
    }

    public static AddResourceBinding bind(final View rootView) {
        // On a missing child, id holds the ID that was not found.
        int id;
        // break missingId skips the constructor call and lands on the throw below. So the return
        // inside this block is reached only when all seven lookups succeed.
        missingId:
        {
            // The button is found under the ID add_resource, which differs from its field name.
            id = R.id.add_resource;
            final AppCompatButton addButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.category_icon;
            final ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = R.id.category_text;
            final TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.language_icon;
            final ImageView languageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (languageIcon == null) {
                break missingId;
            }

            id = R.id.language_text;
            final TextView languageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (languageText == null) {
                break missingId;
            }

            id = R.id.link;
            final TextInputEditText link = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            // The toolbar is checked last, so a layout missing both link and toolbar reports link.
            id = R.id.toolbar;
            final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ScrollView; any other root type fails with
            // ClassCastException.
            return new AddResourceBinding((ScrollView) rootView, addButton, categoryIcon,
                    categoryText, languageIcon, languageText, link, toolbar);
        }
        // getResourceName turns the numeric ID into its full name of the form package:id/link,
        // which is appended to the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
