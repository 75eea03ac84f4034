/*
 * Converts zzcg objects to and from a Parcel as two strings in fields 2 and 3 and a long in field
 * 4. fromParcel collects each field by number and then passes them to the zzcg constructor in
 * field order.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzcg;

public class ChannelInfoCreator implements Parcelable.Creator {
    public static void writeToParcel(zzcg channelinfo, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        serialization.ParcelWriter.writeString(parcel, 2, channelinfo.a, false);
        serialization.ParcelWriter.writeString(parcel, 3, channelinfo.b, false);
        // The long goes in as field 4 and comes back through case 4; it is 0L if that field is
        // missing.
        serialization.ParcelWriter.writeLong(parcel, 4, channelinfo.c);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzcg fromParcel(Parcel parcel) {
        // s holds field 3 and s1 holds field 2, the reverse of the declaration order; because the
        // constructor takes s1 first, a parcel with field 2 "x" and field 3 "y" yields zzcg("x",
        // "y", l).
        String s = null;
        int i = zzb.m(parcel);
        String s1 = null;
        long l = 0L;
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

                case 4: // '\004'
                    l = zzb.v(parcel, j);
                    break;
            }
        }
        // Reaching i exactly means every field was consumed; going past it throws.
        if (parcel.dataPosition() != i) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
        } else {
            return new zzcg(s1, s, l);
        }
    }

    public zzcg[] createArray(int i) {
        return new zzcg[i];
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
