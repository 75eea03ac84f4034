/*
 * Converts zzu objects to and from a Parcel as three strings: U() in field 2, I() in field 3 and
 * getPath() in field 4. fromParcel reads them by number and passes them to the zzu constructor in
 * field order.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzu;

public class PathInfoCreator implements Parcelable.Creator {
    public static void writeToParcel(zzu pathInfo, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        serialization.ParcelWriter.writeString(parcel, 2, pathInfo.U(), false);
        serialization.ParcelWriter.writeString(parcel, 3, pathInfo.I(), false);
        serialization.ParcelWriter.writeString(parcel, 4, pathInfo.getPath(), false);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzu fromParcel(Parcel parcel) {
        // s2 holds field 2, s1 field 3 and s field 4, the reverse of the declaration order; fields
        // "a", "b", "c" give zzu("a", "b", "c").
        String s = null;
        int i = zzb.m(parcel);
        String s1 = null;
        String s2 = null;
        while (parcel.dataPosition() < i) {
            int j = zzb.l(parcel);
            switch (zzb.r(j)) {
                default:
                    zzb.n(parcel, j);
                    break;

                case 2: // '\002'
                    s2 = zzb.B(parcel, j);
                    break;

                case 3: // '\003'
                    s1 = zzb.B(parcel, j);
                    break;

                case 4: // '\004'
                    s = zzb.B(parcel, j);
                    break;
            }
        }
        // Only a read that ends past i reaches this branch.
        if (parcel.dataPosition() != i) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
        } else {
            return new zzu(s2, s1, s);
        }
    }

    /**
     * Backs newArray, so callers get a zzu[] of i null slots.
     */
    public zzu[] createArray(int i) {
        return new zzu[i];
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
