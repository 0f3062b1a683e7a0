/*
 * Binds the banner_fragment layout, rooted in a ConstraintLayout, to an image and a WebView. bind
 * requires the image, toolbar and web children, in that order. It throws a NullPointerException
 * naming the first one absent. When all three exist, it returns a binding holding the root, the
 * image and the web view.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BannerFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView image;

    public final WebView web;

    public BannerFragmentBinding(final ConstraintLayout root, final ImageView image,
                                 final Toolbar toolbar, final WebView web) {
        this.root = root;
        this.image = image;
        this.web = web;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BannerFragmentBinding inflate(final LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root.
        return bind(inflater.inflate(R.layout.banner_fragment, null, false));
    }

    public static BannerFragmentBinding bind(final View rootView) {
        // On a missing child, id holds the ID that was not found.
        int id;
        missingId:
        {
            id = R.id.image;
            final ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The toolbar must be present for bind to succeed.
            id = R.id.toolbar;
            final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web;
            // web is checked last, so a layout lacking both toolbar and web reports toolbar.
            final WebView web = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            // A ClassCastException results if the layout root is not a ConstraintLayout.
            return new BannerFragmentBinding((ConstraintLayout) rootView, image, toolbar, web);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
