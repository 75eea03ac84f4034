/*
 * Converts zzae objects to and from a Parcel as a single int in field 2. fromParcel takes that
 * field by number and returns it wrapped in a new zzae.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzae;

public class StatusCodeCreator implements Parcelable.Creator {
    public static void writeToParcel(zzae statuscode, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        // The int's field number, 2, is the one fromParcel switches on.
        serialization.ParcelWriter.writeInt(parcel, 2, statuscode.a);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzae fromParcel(Parcel parcel) {
        // With no field 2 in the parcel, i keeps its default and the result is zzae(0).
        int i = 0;
        int j = zzb.m(parcel);
        while (parcel.dataPosition() < j) {
            int k = zzb.l(parcel);
            switch (zzb.r(k)) {
                default:
                    zzb.n(parcel, k);
                    break;

                case 2: // '\002'
                    i = zzb.t(parcel, k);
                    break;
            }
        }
        // The check fails only if a read moved the position beyond j.
        if (parcel.dataPosition() != j) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            return new zzae(i);
        }
    }

    public zzae[] createArray(int i) {
        return new zzae[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }
}
