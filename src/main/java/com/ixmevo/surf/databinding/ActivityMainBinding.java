/*
 * Wraps the inflated activity_main layout, whose root is a FitSystemWindowsFrameLayout, as a
 * ViewBinding with no child lookups. inflate builds the view tree and hands it to bind, which
 * casts the root and passes that one view as both the root and the container.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.ixmevo.surf.R;
import com.ixmevo.surf.main.ui.activities.FitSystemWindowsFrameLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ActivityMainBinding implements ViewBinding {

    public final FitSystemWindowsFrameLayout root;

    public ActivityMainBinding(final FitSystemWindowsFrameLayout root,
                               final FitSystemWindowsFrameLayout rootContainer) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller attaches
        // the returned root itself.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(final View rootView) {
        // A null view fails here with the message rootView. A root of another type fails at the
        // cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        final FitSystemWindowsFrameLayout rootContainer =
                (FitSystemWindowsFrameLayout) rootView;
        return new ActivityMainBinding((FitSystemWindowsFrameLayout) rootView, rootContainer);
    }
}
