/*
 * Holds what an install request callback needs: the MultiModeCallback to report to, a tag, its own
 * logger named OnRequestInstallCallback and the owning service.
 */
package appupdate;

import logging.Logger;

public final class InstallCallback extends com.google.android.play.core.internal.l_2 {
    public final MultiModeCallback listener;
    public final String tag;
    public final Logger logger;
    /**
     * owner and parent both reference the same service passed to the constructor.
     */
    public final AppUpdateService owner;
    public final AppUpdateService parent;

    public InstallCallback(AppUpdateService service, MultiModeCallback multiModeCallback, String tag) {
        Logger installLogger = new Logger("OnRequestInstallCallback");
        this.owner = service;
        this.parent = service;
        this.logger = installLogger;
        this.listener = multiModeCallback;
        this.tag = tag;
    }
}
