/*
 * Converts zzco objects to and from a Parcel as two ints in fields 2 and 3. fromParcel reads both
 * by number and calls the zzco constructor with field 2 first.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzco;

public class VersionPairCreator implements Parcelable.Creator {
    public static void writeToParcel(zzco pair, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        serialization.ParcelWriter.writeInt(parcel, 2, pair.a);
        serialization.ParcelWriter.writeInt(parcel, 3, pair.b);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzco fromParcel(Parcel parcel) {
        // i takes field 2 and k field 3, so writing a=3 and b=5 yields zzco(3, 5); either stays 0
        // if missing.
        int i = 0;
        int j = zzb.m(parcel);
        int k = 0;
        while (parcel.dataPosition() < j) {
            int l = zzb.l(parcel);
            switch (zzb.r(l)) {
                default:
                    zzb.n(parcel, l);
                    break;

                case 2: // '\002'
                    i = zzb.t(parcel, l);
                    break;

                case 3: // '\003'
                    k = zzb.t(parcel, l);
                    break;
            }
        }
        // Throws with j in the message once a read passes the end position.
        if (parcel.dataPosition() != j) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            return new zzco(i, k);
        }
    }

    public zzco[] createArray(int i) {
        return new zzco[i];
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
