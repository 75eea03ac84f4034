/*
 * Converts zzs objects to and from a Parcel as a nested zzu in field 2 followed by three ints in
 * fields 3, 4 and 5. fromParcel gathers each field by number into its own local and then calls the
 * zzs constructor with the zzu first and the ints in field order.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzs;
import com.google.android.gms.wearable.internal.zzu;

public class ConnectionResultCreator implements Parcelable.Creator {
    public static void writeToParcel(zzs result, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        // The nested zzu comes first here and is read back in case 2 with zzu.CREATOR.
        serialization.ParcelWriter.writeParcelable(parcel, 2, result.a, i, false);
        serialization.ParcelWriter.writeInt(parcel, 3, result.b);
        serialization.ParcelWriter.writeInt(parcel, 4, result.c);
        serialization.ParcelWriter.writeInt(parcel, 5, result.d);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzs fromParcel(Parcel parcel) {
        // Field 3 lands in l, field 4 in k and field 5 in i, so writing b=7, c=8, d=9 gives l=7,
        // k=8, i=9, and zzs(pathInfo, 7, 8, 9) keeps the written order.
        int i = 0;
        int j = zzb.m(parcel);
        zzu pathInfo = null;
        int k = 0;
        int l = 0;
        while (parcel.dataPosition() < j) {
            int i1 = zzb.l(parcel);
            switch (zzb.r(i1)) {
                default:
                    zzb.n(parcel, i1);
                    break;

                case 2: // '\002'
                    pathInfo = zzb.i(parcel, i1, zzu.CREATOR);
                    break;

                case 3: // '\003'
                    l = zzb.t(parcel, i1);
                    break;

                case 4: // '\004'
                    k = zzb.t(parcel, i1);
                    break;

                case 5: // '\005'
                    i = zzb.t(parcel, i1);
                    break;
            }
        }
        // The loop may stop beyond j after a read; that case throws with j in the message.
        if (parcel.dataPosition() != j) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            return new zzs(pathInfo, l, k, i);
        }
    }

    public zzs[] createArray(int i) {
        return new zzs[i];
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
