/*
 * Binder proxy for the app-open ad presentation callback, passing the remote binder and the
 * interface descriptor to its superclass.
 */
package app.ads;

import android.os.IBinder;

public final class AppOpenPresentationCallbackProxy extends com.google.android.gms.internal.ads.zm_2 {

    public AppOpenPresentationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
    }
}
