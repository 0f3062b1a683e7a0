/*
 * Forwards MREC ad lifecycle events to an app-supplied MrecCallbacks listener. Each override casts
 * its arguments to s_2 and MrecAd and logs the event under the Mrec tag at verbose level. It then
 * calls the matching listener method only when callbacks is set. Only the loaded event does extra
 * work, calling Appodeal.j() before the listener is notified.
 */
package app.ads.core;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.MrecCallbacks;
import com.appodeal.ads.g0_2;
import com.appodeal.ads.i0_2;
import com.appodeal.ads.s_2;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.LogConstants;

public class MrecEventForwarder extends g0_2 {

    /**
     * While null, events are only logged; assign a listener to receive them.
     */
    public MrecCallbacks callbacks;

    public MrecEventForwarder() {
        super(0);
    }

    @Override
    public void a(
            AdNetworkBase adRequest, i0_2 adObject) {
        // The casts throw ClassCastException if another ad type is routed to this forwarder.
        s_2 request = (s_2) adRequest;
        MrecAd mrecAd = (MrecAd) adObject;
        Log.log(
                "Mrec",
                LogConstants.EVENT_NOTIFY_LOADED,
                String.format("isPrecache: %s", mrecAd.isPrecache()),
                Log.LogLevel.verbose);
        // Placed before the null check, so it runs even when no listener is set.
        Appodeal.j();
        if (callbacks != null) {
            // The same isPrecache value shown in the log message is handed to the listener.
            callbacks.onMrecLoaded(mrecAd.isPrecache());
        }
    }

    /**
     * The LoadingError is accepted but not passed on; the listener method takes no arguments.
     */
    @Override
    public void b(
            AdNetworkBase adRequest,
            i0_2 adObject,
            LoadingError loadingError) {
        s_2 request = (s_2) adRequest;
        MrecAd mrecAd = (MrecAd) adObject;
        Log.log(
                "Mrec",
                LogConstants.EVENT_NOTIFY_LOAD_FAILED,
                Log.LogLevel.verbose);
        if (callbacks != null) {
            callbacks.onMrecFailedToLoad();
        }
    }

    /**
     * The data argument is received but not forwarded, like the error and data in the show-failure
     * case below.
     */
    @Override
    public void c(
            AdNetworkBase adRequest,
            i0_2 adObject,
            Object data) {
        s_2 request = (s_2) adRequest;
        MrecAd mrecAd = (MrecAd) adObject;
        Log.log(
                "Mrec", LogConstants.EVENT_NOTIFY_SHOWN, Log.LogLevel.verbose);
        if (callbacks != null) {
            callbacks.onMrecShown();
        }
    }

    @Override
    public void d(
            AdNetworkBase adRequest,
            i0_2 adObject,
            Object data,
            LoadingError loadingError) {
        s_2 request = (s_2) adRequest;
        MrecAd mrecAd = (MrecAd) adObject;
        Log.log(
                "Mrec", LogConstants.EVENT_NOTIFY_SHOW_FAILED, Log.LogLevel.verbose);
        if (callbacks != null) {
            callbacks.onMrecShowFailed();
        }
    }

    @Override
    public void e(
            AdNetworkBase adRequest, i0_2 adObject) {
        s_2 request = (s_2) adRequest;
        MrecAd mrecAd = (MrecAd) adObject;
        Log.log(
                "Mrec", LogConstants.EVENT_NOTIFY_EXPIRED, Log.LogLevel.verbose);
        if (callbacks != null) {
            callbacks.onMrecExpired();
        }
    }

    @Override
    public void f(
            AdNetworkBase adRequest,
            i0_2 adObject,
            Object data) {
        s_2 request = (s_2) adRequest;
        MrecAd mrecAd = (MrecAd) adObject;
        Log.log("Mrec", LogConstants.EVENT_NOTIFY_CLICKED, Log.LogLevel.verbose);
        if (callbacks != null) {
            callbacks.onMrecClicked();
        }
    }
}
