/*
 * Holds a ReviewManager, a MultiModeCallback and its own logger tagged OnRequestInstallCallback,
 * and adds no methods beyond those of its superclass c_2.
 */
package app.review;

import appupdate.MultiModeCallback;

import com.google.android.play.core.internal.c_2;

import logging.Logger;

public final class RequestInstallCallback extends c_2 {
    public final ReviewManager reviewManager;
    public final Logger logger = new Logger("OnRequestInstallCallback");
    public final MultiModeCallback callback;

    public RequestInstallCallback(ReviewManager reviewManager, MultiModeCallback callback) {
        this.reviewManager = reviewManager;
        this.callback = callback;
    }
}
