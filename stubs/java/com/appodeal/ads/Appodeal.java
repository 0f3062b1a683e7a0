// Stand-in for com.appodeal.ads.Appodeal (Appodeal ads SDK, served by no public registry).
// Plain stand-in: an ad type counts as loaded only after initialize() took it and an ad of that
// type was marked loaded (markLoaded is for tests; nothing in the app loads ads).
package com.appodeal.ads;

import android.app.Activity;

public final class Appodeal {
    private static int initializedTypes;
    private static int loadedTypes;
    /** Number of shows so far and the ad type of the last one. */
    public static int showCount;
    public static int lastShownType;
    /** The native ad type (Appodeal.NATIVE). */
    public static final int NATIVE = 512;

    private Appodeal() {
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean hasConsent) {
        initializedTypes |= adTypes;
    }

    public static boolean isLoaded(int adTypes) {
        return adTypes != 0 && (initializedTypes & loadedTypes & adTypes) == adTypes;
    }

    public static boolean show(Activity activity, int adTypes) {
        if (!isLoaded(adTypes)) return false;
        showCount++;
        lastShownType = adTypes;
        return true;
    }

    /** Test-only: marks an ad of these types as loaded. */
    public static void markLoaded(int adTypes) {
        loadedTypes |= adTypes;
    }
}
