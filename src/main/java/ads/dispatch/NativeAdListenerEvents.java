/*
 * Every method here takes a native ad listener, and an error code in the load-failure case, and
 * has an empty body. A call therefore neither reads its arguments nor invokes anything on the
 * listener.
 */
package ads.dispatch;

import com.criteo.publisher.CriteoErrorCode;
import com.criteo.publisher.advancednative.CriteoNativeAdListener;

/**
 * Native ad listener callbacks that intentionally do nothing.
 */
public final class NativeAdListenerEvents {

    public static void notifyAdLoaded(final CriteoNativeAdListener adListener) {
    }


    public static void notifyAdFailedToLoad(final CriteoNativeAdListener adListener,
                                            final CriteoErrorCode errorCode) {
    }


    public static void notifyAdClicked(final CriteoNativeAdListener adListener) {
    }

    public static void notifyAdImpressed(final CriteoNativeAdListener adListener) {
    }


    public static void notifyAdLeftApplication(final CriteoNativeAdListener adListener) {
    }
}
