/*
 * Converts zzce objects to and from a Parcel as an int in field 2 and a nested zzu in field 3.
 * fromParcel reads field 3 with zzu.CREATOR and passes the int and the zzu to the zzce constructor
 * in field order.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzce;
import com.google.android.gms.wearable.internal.zzu;

public class ChannelEventCreator implements Parcelable.Creator {
    public static void writeToParcel(zzce channelevent, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        serialization.ParcelWriter.writeInt(parcel, 2, channelevent.a);
        // The caller's flags i are passed through to the nested write of channelevent.b.
        serialization.ParcelWriter.writeParcelable(parcel, 3, channelevent.b, i, false);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzce fromParcel(Parcel parcel) {
        int i = 0;
        int j = zzb.m(parcel);
        // pathInfo stays null when field 3 is absent, and i stays 0 when field 2 is absent.
        zzu pathInfo = null;
        while (parcel.dataPosition() < j) {
            int k = zzb.l(parcel);
            switch (zzb.r(k)) {
                default:
                    zzb.n(parcel, k);
                    break;

                case 2: // '\002'
                    i = zzb.t(parcel, k);
                    break;

                case 3: // '\003'
                    // The nested value is read with zzu.CREATOR, so it has to match the type that
                    // writeParcelable puts in field 3.
                    pathInfo = zzb.i(parcel, k, zzu.CREATOR);
                    break;
            }
        }
        // A read that runs beyond the end position j is reported with j in the message.
        if (parcel.dataPosition() != j) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
        } else {
            return new zzce(i, pathInfo);
        }
    }

    public zzce[] createArray(int i) {
        return new zzce[i];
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
