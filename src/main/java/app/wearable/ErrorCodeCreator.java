/*
 * Converts zzcm objects to and from a Parcel as a single int in field 2. fromParcel reads that
 * field by number and wraps the value in a new zzcm.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzcm;

public class ErrorCodeCreator implements Parcelable.Creator {
    public static void writeToParcel(zzcm errorCode, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        serialization.ParcelWriter.writeInt(parcel, 2, errorCode.a);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzcm fromParcel(Parcel parcel) {
        // If the parcel holds no field 2, i stays 0 and the result is zzcm(0).
        int i = 0;
        int j = zzb.m(parcel);
        while (parcel.dataPosition() < j) {
            int k = zzb.l(parcel);
            switch (zzb.r(k)) {
                default:
                    zzb.n(parcel, k);
                    break;

                // Must use the same number as the writeInt call in writeToParcel.
                case 2: // '\002'
                    i = zzb.t(parcel, k);
                    break;
            }
        }
        // Position past j after the loop means a read overran; that throws.
        if (parcel.dataPosition() != j) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            return new zzcm(i);
        }
    }

    public zzcm[] createArray(int i) {
        return new zzcm[i];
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
