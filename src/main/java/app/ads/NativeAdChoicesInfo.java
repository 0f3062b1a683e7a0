/*
 * Adapts a remote AdChoices delegate to the NativeAd.AdChoicesInfo API by reading its text and
 * images once, in the constructor, and caching them. Later getText and getImages calls return the
 * cached values without calling the delegate again. Remote failures are logged, not thrown, so a
 * partly filled object can still be built.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdChoicesInfo extends NativeAd.AdChoicesInfo {
    public final com.google.android.gms.internal.ads.u1_2 delegate;
    public final List<NativeAd.Image> images = new ArrayList<>();
    /**
     * Set to an empty string if the remote text call fails.
     */
    public String text;

    public NativeAdChoicesInfo(com.google.android.gms.internal.ads.u1_2 delegate) {
        this.delegate = delegate;
        try {
            this.text = delegate.zzb();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            this.text = "";
        }
        try {
            // Entries that are not IBinder instances are skipped. A RemoteException anywhere in
            // this block keeps the images added before it.
            for (Object next : delegate.zzc()) {
                IBinder binder = next instanceof IBinder ? (IBinder) next : null;
                com.google.android.gms.internal.ads.z1_2 image = null;
                if (binder != null) {
                    // Prefer the in-process implementation, otherwise wrap the remote binder.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                    if (local instanceof com.google.android.gms.internal.ads.z1_2) {
                        image = (com.google.android.gms.internal.ads.z1_2) local;
                    } else {
                        image = new com.google.android.gms.internal.ads.y1_2(binder);
                    }
                }
                if (image != null) {
                    this.images.add(new NativeAdImage(image));
                }
            }
        } catch (RemoteException e2) {
            AdLog.logException("", e2);
        }
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }

    @Override
    public final List<NativeAd.Image> getImages() {
        // Returns the internal list itself, not a copy.
        return this.images;
    }
}
