/*
 * Turns banner load, show, expiry and click events into verbose log lines and calls on the
 * optional BannerCallbacks. Every handler casts its request to c_2 and its object to BannerAd, so
 * any other ad type throws ClassCastException. With callbacks left null, events are still logged
 * but reach no app code.
 */
package app.ads.core;

import androidx.annotation.Nullable;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.LogConstants;

public class BannerEventListener extends com.appodeal.ads.g0_2 {

    /**
     * Public and unsynchronized; whatever value is set when an event arrives receives that call.
     */
    @Nullable
    public BannerCallbacks callbacks;

    @Override
    public void a(AdNetworkBase adRequest, com.appodeal.ads.i0_2 adObject) {
        com.appodeal.ads.c_2 request = (com.appodeal.ads.c_2) adRequest;
        BannerAd ad = (BannerAd) adObject;
        // The message carries the height in dp and the precache flag, the same two values later
        // passed to onBannerLoaded.
        Log.log(
                "Banner",
                LogConstants.EVENT_NOTIFY_LOADED, String.format(
                        "height: %sdp, isPrecache: %s",
                        ad.height,
                        ad.isPrecache()
                ),
                Log.LogLevel.verbose
        );
        // Appodeal.j() runs before the app hears of the load, and only in this handler.
        Appodeal.j();
        if (callbacks != null) {
            callbacks.onBannerLoaded(ad.height, ad.isPrecache());
        }
    }

    @Override
    public void b(AdNetworkBase adRequest, com.appodeal.ads.i0_2 adObject, LoadingError loadingError) {
        com.appodeal.ads.c_2 request = (com.appodeal.ads.c_2) adRequest;
        BannerAd ad = (BannerAd) adObject;
        Log.log(
                "Banner",
                LogConstants.EVENT_NOTIFY_LOAD_FAILED,
                Log.LogLevel.verbose
        );
        if (callbacks != null) {
            // The callback takes no arguments, so the loadingError is not passed on to the app.
            callbacks.onBannerFailedToLoad();
        }
    }

    @Override
    public void c(AdNetworkBase adRequest, com.appodeal.ads.i0_2 adObject, Object o) {
        com.appodeal.ads.c_2 request = (com.appodeal.ads.c_2) adRequest;
        BannerAd ad = (BannerAd) adObject;
        Log.log("Banner", LogConstants.EVENT_NOTIFY_SHOWN, Log.LogLevel.verbose);
        if (callbacks != null) {
            callbacks.onBannerShown();
        }
    }

    @Override
    public void d(AdNetworkBase adRequest, com.appodeal.ads.i0_2 adObject, Object o, LoadingError loadingError) {
        com.appodeal.ads.c_2 request = (com.appodeal.ads.c_2) adRequest;
        BannerAd ad = (BannerAd) adObject;
        Log.log(
                "Banner",
                LogConstants.EVENT_NOTIFY_SHOW_FAILED,
                Log.LogLevel.verbose
        );
        if (callbacks != null) {
            callbacks.onBannerShowFailed();
        }
    }

    @Override
    public void e(AdNetworkBase adRequest, com.appodeal.ads.i0_2 adObject) {
        com.appodeal.ads.c_2 request = (com.appodeal.ads.c_2) adRequest;
        BannerAd ad = (BannerAd) adObject;
        Log.log("Banner", LogConstants.EVENT_NOTIFY_EXPIRED, Log.LogLevel.verbose);
        if (callbacks != null) {
            callbacks.onBannerExpired();
        }
    }

    @Override
    public void f(AdNetworkBase adRequest, com.appodeal.ads.i0_2 adObject, Object o) {
        com.appodeal.ads.c_2 request = (com.appodeal.ads.c_2) adRequest;
        BannerAd ad = (BannerAd) adObject;
        Log.log("Banner", LogConstants.EVENT_NOTIFY_CLICKED, Log.LogLevel.verbose);
        if (callbacks != null) {
            callbacks.onBannerClicked();
        }
    }

    public BannerEventListener() {
        super(0);
    }
}
