package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzeac;

public final class ByteBlobCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzeac[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        byte[] bArr = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == '\u0001') {
                i2 = SafeParcelReader.m(parcel, header);
            } else if (fieldId == '\u0002') {
                bArr = SafeParcelReader.b(parcel, header);
            } else if (fieldId != '\u0003') {
                SafeParcelReader.p(parcel, header);
            } else {
                i = SafeParcelReader.m(parcel, header);
            }
        }
        SafeParcelReader.i(parcel, end);
        return new zzeac(i2, bArr, i);
    }
}
