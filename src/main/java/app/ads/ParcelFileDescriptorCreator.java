package app.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzavv;

public final class ParcelFileDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzavv[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0002') {
                SafeParcelReader.p(parcel, header);
            } else {
                parcelFileDescriptor = SafeParcelReader.d(parcel, header, ParcelFileDescriptor.CREATOR);
            }
        }
        SafeParcelReader.i(parcel, end);
        return new zzavv(parcelFileDescriptor);
    }
}
