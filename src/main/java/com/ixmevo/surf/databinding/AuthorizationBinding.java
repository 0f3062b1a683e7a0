/*
 * Binds the authorization layout, a LinearLayout screen, to typed references for its bottom text
 * and enter button. bind looks up six required children by ID in a fixed order. The screen must
 * therefore also contain come_to_us, description, logo and toolbar views for binding to succeed. A
 * missing child stops the lookup and raises a NullPointerException naming its resource; otherwise
 * the binding wraps the root and the two kept views.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AuthorizationBinding implements ViewBinding {

    public final LinearLayout root;

    /**
     * Found under the ID bottom, not under a name matching the field.
     */
    public final TextView bottomText;

    /**
     * Found under the ID enter.
     */
    public final AppCompatButton enterButton;

    public AuthorizationBinding(final LinearLayout root, final TextView bottomText,
                                final TextView comeToUs, final TextView description,
                                final AppCompatButton enterButton, final ImageView logo,
                                final Toolbar toolbar) {
        this.root = root;
        this.bottomText = bottomText;
        this.enterButton = enterButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AuthorizationBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.authorization, null, false));
    }

    public static AuthorizationBinding bind(final View rootView) {
        // On a missing child, id holds the ID that was not found.
        int id;
        // Control reaches the return only when all six lookups pass; any break jumps past it to
        // the throw.
        missingId:
        {
            id = R.id.bottom;
            final TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.come_to_us;
            final TextView comeToUs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (comeToUs == null) {
                break missingId;
            }

            // comeToUs and description must exist and be TextViews, or bind fails before it
            // reaches the enter button.
            id = R.id.description;
            final TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.enter;
            final AppCompatButton enterButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.logo;
            final ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // Checked last, so a layout lacking both logo and toolbar reports logo.
            id = R.id.toolbar;
            final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new AuthorizationBinding((LinearLayout) rootView, bottomText, comeToUs,
                    description, enterButton, logo, toolbar);
        }
        // The numeric ID becomes a readable name such as package:id/enter for the exception
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
