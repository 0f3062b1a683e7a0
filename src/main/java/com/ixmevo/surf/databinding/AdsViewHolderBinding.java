/*
 * Binds the ads_view_holder layout, whose root is itself a TemplateView. bind therefore performs
 * no child lookups and stores the same view as both root and templateView.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.ixmevo.surf.R;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class AdsViewHolderBinding implements ViewBinding {

    public final TemplateView root;

    /**
     * The same object as root, exposed under a second, typed name.
     */
    public final TemplateView templateView;

    public AdsViewHolderBinding(final TemplateView root, final TemplateView templateView) {
        this.root = root;
        this.templateView = templateView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AdsViewHolderBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ads_view_holder, null, false));
    }

    public static AdsViewHolderBinding bind(final View rootView) {
        // A null view fails here with the message rootView, and a root of another type fails at
        // the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        final TemplateView templateView = (TemplateView) rootView;
        return new AdsViewHolderBinding((TemplateView) rootView, templateView);
    }
}
