/*
 * Binds the audio_view layout, a LinearLayout row, to typed references for its favourite and share
 * icons, duration and title texts, cover image and play controls. inflate builds the layout and
 * passes it to bind. bind looks up eight required children by ID in a fixed order and returns a
 * binding only when all of them are found. The first missing child aborts the lookup, and bind
 * throws a NullPointerException carrying that child's resource name.
 */
package com.ixmevo.surf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmevo.surf.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AudioViewBinding implements ViewBinding {

    public final LinearLayout root;

    public final ImageView addToFavourite;

    public final TextView duration;

    public final ImageView packCover;

    public final FrameLayout playContainer;

    public final ImageView playView;

    public final ImageView shareIcon;

    public final TextView title;

    public AudioViewBinding(final LinearLayout root, final ImageView addToFavourite,
                            final TextView duration, final LinearLayout naming,
                            final ImageView packCover, final FrameLayout playContainer,
                            final ImageView playView, final ImageView shareIcon,
                            final TextView title) {
        this.root = root;
        this.addToFavourite = addToFavourite;
        this.duration = duration;
        this.packCover = packCover;
        this.playContainer = playContainer;
        this.playView = playView;
        this.shareIcon = shareIcon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AudioViewBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.audio_view, null, false));
    }

    public static AudioViewBinding bind(final View rootView) {
        // On a missing child, id holds the ID that was not found.
        int id;
        // Breaking out skips the constructor call, so a binding is built only when all eight
        // lookups succeed.
        missingId:
        {
            id = R.id.add_to_favourite;
            final ImageView addToFavourite = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addToFavourite == null) {
                break missingId;
            }

            id = R.id.duration;
            final TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            // naming is required like the other children: without it bind throws, even if every
            // other view is present.
            id = R.id.naming;
            final LinearLayout naming = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (naming == null) {
                break missingId;
            }

            id = R.id.pack_cover;
            final ImageView packCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (packCover == null) {
                break missingId;
            }

            id = R.id.play_container;
            // A child that has the right ID but a different view type throws ClassCastException at
            // its cast, instead of reaching the missing-ID throw.
            final FrameLayout playContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (playContainer == null) {
                break missingId;
            }

            id = R.id.play_view;
            final ImageView playView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playView == null) {
                break missingId;
            }

            id = R.id.share_icon;
            final ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            // title is checked last, so if both shareIcon and title are missing the message names
            // share_icon.
            id = R.id.title;
            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView itself becomes root, cast to LinearLayout.
            return new AudioViewBinding((LinearLayout) rootView, addToFavourite, duration, naming,
                    packCover, playContainer, playView, shareIcon, title);
        }
        // A missing play_view, for example, yields a message ending in :id/play_view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
