/*
 * Converts zzy objects to and from a Parcel as a single int in field 2. fromParcel reads that
 * field by number and wraps the value in a new zzy.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzy;

public class ServiceVersionCreator implements Parcelable.Creator {
    public static void writeToParcel(zzy version, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        // Field 2 here must match case 2 in fromParcel.
        serialization.ParcelWriter.writeInt(parcel, 2, version.a);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzy fromParcel(Parcel parcel) {
        // Stays 0 when no field 2 arrives, giving zzy(0).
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
        // A final position beyond j means a read overran and throws.
        if (parcel.dataPosition() != j) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            return new zzy(i);
        }
    }

    public zzy[] createArray(int i) {
        return new zzy[i];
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
