/*
 * Converts DataItemAssetParcelable objects to and from a Parcel as two strings: getId() in field 2
 * and e() in field 3. fromParcel reads the two fields by number and passes them to the constructor
 * in field order.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

public class DataItemAssetCreator implements Parcelable.Creator {
    public static void writeToParcel(DataItemAssetParcelable dataitemassetparcelable, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        serialization.ParcelWriter.writeString(parcel, 2, dataitemassetparcelable.getId(), false);
        serialization.ParcelWriter.writeString(parcel, 3, dataitemassetparcelable.e(), false);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public DataItemAssetParcelable fromParcel(Parcel parcel) {
        // s1 holds field 2 and s holds field 3, so fields "a" and "b" give new
        // DataItemAssetParcelable("a", "b"); either one stays null if absent.
        String s = null;
        int i = zzb.m(parcel);
        String s1 = null;
        while (parcel.dataPosition() < i) {
            int j = zzb.l(parcel);
            switch (zzb.r(j)) {
                default:
                    zzb.n(parcel, j);
                    break;

                case 2: // '\002'
                    s1 = zzb.B(parcel, j);
                    break;

                case 3: // '\003'
                    s = zzb.B(parcel, j);
                    break;
            }
        }
        // Throws only when the last read ended past i.
        if (parcel.dataPosition() != i) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
        } else {
            return new DataItemAssetParcelable(s1, s);
        }
    }

    /**
     * Backs newArray, giving callers a typed array of i null slots.
     */
    public DataItemAssetParcelable[] createArray(int i) {
        return new DataItemAssetParcelable[i];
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
