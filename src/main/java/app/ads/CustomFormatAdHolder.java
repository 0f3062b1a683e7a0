/*
 * Holds the load and click listeners for a custom-format native ad and lazily creates one wrapper
 * for it.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class CustomFormatAdHolder {
    public NativeCustomFormatAd ad;
    public final NativeCustomFormatAd.OnCustomClickListener clickListener;
    public final NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener;

    public CustomFormatAdHolder(NativeCustomFormatAd.OnCustomFormatAdLoadedListener onCustomFormatAdLoadedListener, NativeCustomFormatAd.OnCustomClickListener onCustomClickListener) {
        this.loadedListener = onCustomFormatAdLoadedListener;
        this.clickListener = onCustomClickListener;
    }

    public static NativeCustomFormatAd createAd(CustomFormatAdHolder customFormatAdHolder, com.google.android.gms.internal.ads.l2_2 nativeAd) {
        NativeCustomFormatAd ad;
        // Locking the holder makes concurrent callers share one wrapper; once ad is set, later
        // calls return it and ignore the nativeAd they pass.
        synchronized (customFormatAdHolder) {
            ad = customFormatAdHolder.ad;
            if (ad == null) {
                ad = new CustomFormatAdWrapper(nativeAd);
                customFormatAdHolder.ad = ad;
            }
        }
        return ad;
    }
}
