/*
 * Converts zzcc objects to and from a Parcel as two strings in fields 2 and 3, an int in field 4
 * and a boolean in field 5. fromParcel gathers each field by number and passes them to the zzcc
 * constructor in field order.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzcc;

public class NodeInfoCreator implements Parcelable.Creator {
    public static void writeToParcel(zzcc nodeinfo, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        serialization.ParcelWriter.writeString(parcel, 2, nodeinfo.getId(), false);
        serialization.ParcelWriter.writeString(parcel, 3, nodeinfo.N(), false);
        serialization.ParcelWriter.writeInt(parcel, 4, nodeinfo.U());
        // The boolean goes in as field 5 and is read back in case 5 with zzb.q.
        serialization.ParcelWriter.writeBoolean(parcel, 5, nodeinfo.r());
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzcc fromParcel(Parcel parcel) {
        // Missing fields leave these at false, 0, null and null, so an empty parcel gives
        // zzcc(null, null, 0, false).
        boolean flag = false;
        int i = 0;
        int j = zzb.m(parcel);
        String s = null;
        String s1 = null;
        while (parcel.dataPosition() < j) {
            int k = zzb.l(parcel);
            switch (zzb.r(k)) {
                default:
                    zzb.n(parcel, k);
                    break;

                case 2: // '\002'
                    s = zzb.B(parcel, k);
                    break;

                case 3: // '\003'
                    s1 = zzb.B(parcel, k);
                    break;

                case 4: // '\004'
                    i = zzb.t(parcel, k);
                    break;

                case 5: // '\005'
                    flag = zzb.q(parcel, k);
                    break;
            }
        }
        // Throws with the end position j once a read has run past it.
        if (parcel.dataPosition() != j) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            // Arguments follow field order 2 to 5: s, s1, i, flag.
            return new zzcc(s, s1, i, flag);
        }
    }

    public zzcc[] createArray(int i) {
        return new zzcc[i];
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
