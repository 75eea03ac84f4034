/*
 * Converts zzao objects to and from a Parcel as a Uri in field 2, a Bundle in field 4 and a byte
 * array in field 5, with no field 3. fromParcel reads each field by number and calls the zzao
 * constructor with the Uri, Bundle and bytes in that order.
 */
package app.wearable;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzao;

public class DataItemParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(zzao item, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        // The numbering skips 3, and fromParcel has no case 3, so a field 3 in an incoming parcel
        // falls to the default branch.
        serialization.ParcelWriter.writeParcelable(parcel, 2, item.U(), i, false);
        serialization.ParcelWriter.writeBundle(parcel, 4, item.W(), false);
        serialization.ParcelWriter.writeByteArray(parcel, 5, item.a(), false);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzao fromParcel(Parcel parcel) {
        // Each of the three values stays null when its field is missing.
        byte bytes[] = null;
        int i = zzb.m(parcel);
        Uri uri = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < i) {
            int j = zzb.l(parcel);
            switch (zzb.r(j)) {
                default:
                    zzb.n(parcel, j);
                    break;

                case 2: // '\002'
                    // The Uri is read with Uri.CREATOR, matching the writeParcelable call for
                    // field 2.
                    uri = zzb.i(parcel, j, Uri.CREATOR);
                    break;

                case 4: // '\004'
                    bundle = zzb.D(parcel, j);
                    break;

                case 5: // '\005'
                    bytes = zzb.E(parcel, j);
                    break;
            }
        }
        // A read ending beyond i throws instead of returning a partial zzao.
        if (parcel.dataPosition() != i) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
        } else {
            return new zzao(uri, bundle, bytes);
        }
    }

    public zzao[] createArray(int i) {
        return new zzao[i];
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
