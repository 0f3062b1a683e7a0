package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzng;

/**
 * Parcelable creator that rebuilds a zzng from a parcel and allocates typed zzng arrays, as
 * Parcelable.Creator requires.
 */
public final class NgParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzng(parcel);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzng[n];
    }
}
