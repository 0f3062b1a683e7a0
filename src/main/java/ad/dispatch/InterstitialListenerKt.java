/*
 * Routes interstitial events for a CriteoInterstitialAdListener: loaded, error and closed are
 * passed on to InterstitialEventsKt, which accepts the listener as a j_2, while clicked and opened
 * have empty bodies here.
 */
package ad.dispatch;

import com.criteo.publisher.CriteoErrorCode;
import com.criteo.publisher.CriteoInterstitialAdListener;

public final class InterstitialListenerKt {
    public static void notifyLoaded(CriteoInterstitialAdListener listener) {
        InterstitialEventsKt.notifyLoaded(listener);
    }

    public static void notifyError(CriteoInterstitialAdListener listener,
            CriteoErrorCode errorCode) {
        InterstitialEventsKt.notifyError(listener, errorCode);
    }

    public static void notifyClicked(CriteoInterstitialAdListener listener) {

    }

    public static void notifyOpened(CriteoInterstitialAdListener listener) {

    }

    public static void notifyClosed(CriteoInterstitialAdListener listener) {
        InterstitialEventsKt.notifyClosed(listener);
    }
}
