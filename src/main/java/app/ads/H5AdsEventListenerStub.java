/*
 * Binder stub registered under the IH5AdsEventListener descriptor that forwards each H5 ad event
 * string to the wrapped OnH5AdsEventListener, through either a direct call to c or a transaction
 * decoded in zzbz.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;

public final class H5AdsEventListenerStub extends com.google.android.gms.internal.ads.an_2
        implements com.google.android.gms.internal.ads.m3_2 {
    public final OnH5AdsEventListener listener;

    public H5AdsEventListenerStub(OnH5AdsEventListener onH5AdsEventListener) {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
        this.listener = onH5AdsEventListener;
    }

    @Override
    public final void c(String str) {
        this.listener.onH5AdsEvent(str);
    }

    @Override
    public final boolean zzbz(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        this.listener.onH5AdsEvent(parcel.readString());
        parcel2.writeNoException();
        return true;
    }
}
