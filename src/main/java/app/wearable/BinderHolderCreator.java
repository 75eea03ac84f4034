/*
 * Writes a zzck into a Parcel as field 1, an int, and field 2, the IBinder that holder.U()
 * returns, and fromParcel rebuilds a zzck from the same two numbers. createFromParcel and newArray
 * just hand off to the typed methods.
 */
package app.wearable;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzck;

public class BinderHolderCreator implements Parcelable.Creator {
    public static void writeToParcel(zzck holder, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        // The int goes in as field 1 here, and case 1 in fromParcel has to keep the same number
        // for the value to come back.
        serialization.ParcelWriter.writeInt(parcel, 1, holder.a);
        serialization.ParcelWriter.writeIBinder(parcel, 2, holder.U(), false);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzck fromParcel(Parcel parcel) {
        // If the parcel carries neither field, the result is zzck(0, null).
        int i = 0;
        int j = zzb.m(parcel);
        IBinder ibinder = null;
        while (parcel.dataPosition() < j) {
            int k = zzb.l(parcel);
            switch (zzb.r(k)) {
                default:
                    zzb.n(parcel, k);
                    break;

                case 1: // '\001'
                    i = zzb.t(parcel, k);
                    break;

                case 2: // '\002'
                    ibinder = zzb.C(parcel, k);
                    break;
            }
        }
        // For an end position j of 120 the message reads "Overread allowed size end=120".
        if (parcel.dataPosition() != j) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            return new zzck(i, ibinder);
        }
    }

    /**
     * Returns an array of i null slots; newArray relies on it so callers get a zzck[] rather than
     * an Object[].
     */
    public zzck[] createArray(int i) {
        return new zzck[i];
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
