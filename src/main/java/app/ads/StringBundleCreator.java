package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.internal.ads.zzzb;

public final class StringBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        long value = 0L;
        String name = null;
        zzym nested = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                default: {
                    SafeParcelReader.p(parcel, header);
                    break;
                }
                case '\u0004': {
                    bundle = SafeParcelReader.a(parcel, header);
                    break;
                }
                case '\u0003': {
                    nested = SafeParcelReader.d(parcel, header, zzym.CREATOR);
                    break;
                }
                case '\u0002': {
                    value = SafeParcelReader.n(parcel, header);
                    break;
                }
                case '\u0001': {
                    name = SafeParcelReader.e(parcel, header);
                }
            }
        }
        SafeParcelReader.i(parcel, end);
        return new zzzb(name, value, nested, bundle);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzzb[n];
    }
}
