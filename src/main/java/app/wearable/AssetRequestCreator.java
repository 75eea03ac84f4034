/*
 * Converts zzci objects to and from a Parcel as numbered fields: writeToParcel writes an int as
 * field 2 and a nested zzao as field 3, and fromParcel reads them back by matching the same two
 * numbers. The Parcelable.Creator overrides at the bottom only forward to the typed fromParcel and
 * createArray.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzao;
import com.google.android.gms.wearable.internal.zzci;

public class AssetRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(zzci request, Parcel parcel, int i) {
        // The position j from beginObjectHeader is handed back to finishObjectHeader, so every
        // field write has to sit between these two calls.
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        serialization.ParcelWriter.writeInt(parcel, 2, request.a);
        serialization.ParcelWriter.writeParcelable(parcel, 3, request.b, i, false);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzci fromParcel(Parcel parcel) {
        // Both values keep their defaults, 0 and null, when the parcel lacks field 2 or field 3,
        // and zzci is then built from those defaults.
        int i = 0;
        int j = zzb.m(parcel);
        zzao item = null;
        while (parcel.dataPosition() < j) {
            int k = zzb.l(parcel);
            switch (zzb.r(k)) {
                // Any field number other than 2 or 3 goes to zzb.n rather than to a value, so
                // unknown fields do not stop the loop.
                default:
                    zzb.n(parcel, k);
                    break;

                case 2: // '\002'
                    i = zzb.t(parcel, k);
                    break;

                case 3: // '\003'
                    item = zzb.i(parcel, k, zzao.CREATOR);
                    break;
            }
        }
        // The loop only ends once the position reaches or passes j, so this throws only when the
        // last read went beyond j.
        if (parcel.dataPosition() != j) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            return new zzci(i, item);
        }
    }

    public zzci[] createArray(int i) {
        return new zzci[i];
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
