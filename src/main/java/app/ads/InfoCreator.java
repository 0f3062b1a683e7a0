/*
 * Rebuilds a zztr from a parcel in safe-parcel layout. createFromParcel reads the object header to
 * find the end position, then reads one field header at a time and switches on its field id. The
 * locals start at null, 0 or false, so any field that is absent from the parcel keeps that
 * default. Ids that match no case go to the default branch. After the loop, the ten values go to
 * the zztr constructor.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zztr;

public  final class InfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String fifthText = null;
        Bundle bundle = null;
        long firstValue = 0;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        boolean enabled = false;
        long secondValue = 0;
        int count = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which hold the field id; the
            // labels '\b', '\t' and '\n' are ids 8, 9 and 10. The whole header int is still passed
            // to each read call.
            switch ((char) readInt) {
                case 2:
                    firstText = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    firstValue = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    thirdText = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    fourthText = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                case '\b':
                    enabled = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    secondValue = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case '\n':
                    fifthText = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 11:
                    count = SafeParcelReader.m(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.i(parcel, end);
        // The arguments follow field id order, 2 through 11.
        return new zztr(firstText, firstValue, secondText, thirdText, fourthText, bundle, enabled, secondValue, fifthText, count);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a zztr array of the requested length, with every slot null.
        return new zztr[i];
    }
}
