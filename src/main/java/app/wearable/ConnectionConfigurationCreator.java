/*
 * Converts one zzk to and from a Parcel as numbered fields. writeToParcel writes ids 2 through 13
 * between the a_2.u and a_2.c calls. readFromParcel reads them back by id into locals that feed
 * zzk's constructor in id order, so the writer's getter for each id and the reader's constructor
 * slot must stay paired. createFromParcel and newArray only delegate.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzk;

import s6.a_2;

public class ConnectionConfigurationCreator implements Parcelable.Creator {
    public static void writeToParcel(zzk connectionConfig, Parcel dest, int flags) {
        // The value from a_2.u is handed to a_2.c at the end, so every field write must stay
        // between these two calls.
        int start = a_2.u(dest);
        a_2.x(dest, 2, connectionConfig.U());
        a_2.n(dest, 3, connectionConfig.e0(), false);
        a_2.n(dest, 4, connectionConfig.Y(), false);
        a_2.n(dest, 5, connectionConfig.Z(), false);
        a_2.n(dest, 6, connectionConfig.W(), false);
        a_2.n(dest, 7, connectionConfig.X(), false);
        a_2.n(dest, 8, connectionConfig.N(), false);
        a_2.d(dest, 9, connectionConfig.a0());
        a_2.d(dest, 10, connectionConfig.b0());
        a_2.d(dest, 11, connectionConfig.c0());
        a_2.d(dest, 12, connectionConfig.d0());
        a_2.n(dest, 13, connectionConfig.V(), false);
        a_2.c(dest, start);
    }

    public zzk readFromParcel(Parcel source) {
        // Each local keeps its default of null or zero when its id is absent, and that default
        // goes into the constructor.
        String field13 = null;
        byte field12 = (byte) 0;
        byte field11 = (byte) 0;
        byte field10 = (byte) 0;
        byte field9 = (byte) 0;
        String field8 = null;
        String field7 = null;
        String field6 = null;
        String field5 = null;
        String field4 = null;
        String field3 = null;
        int field2 = 0;
        int end = zzb.m(source);
        // Each pass reads one header and its id picks the field. Ids 3 to 8 and 13 are read as
        // strings and 9 to 12 as bytes. Any other id goes to zzb.n, and a repeated id keeps its
        // last value.
        while (source.dataPosition() < end) {
            int header = zzb.l(source);
            switch (zzb.r(header)) {
                case 2:
                    field2 = zzb.t(source, header);
                    break;
                case 3:
                    field3 = zzb.B(source, header);
                    break;
                case 4:
                    field4 = zzb.B(source, header);
                    break;
                case 5:
                    field5 = zzb.B(source, header);
                    break;
                case 6:
                    field6 = zzb.B(source, header);
                    break;
                case 7:
                    field7 = zzb.B(source, header);
                    break;
                case 8:
                    field8 = zzb.B(source, header);
                    break;
                case 9:
                    field9 = zzb.s(source, header);
                    break;
                case 10:
                    field10 = zzb.s(source, header);
                    break;
                case 11:
                    field11 = zzb.s(source, header);
                    break;
                case 12:
                    field12 = zzb.s(source, header);
                    break;
                case 13:
                    field13 = zzb.B(source, header);
                    break;
                default:
                    zzb.n(source, header);
                    break;
            }
        }
        // The object is built only when reading stops exactly at end. A position past end throws
        // zzb.zza with end in the message.
        if (source.dataPosition() == end) {
            return new zzk(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
        }
        // Capacity 37 is the 26-character prefix plus at most 11 characters for an int such as
        // -2147483648.
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=");
        stringBuilder.append(end);
        throw new zzb.zza(stringBuilder.toString(), source);
    }

    public zzk[] createArray(int size) {
        return new zzk[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return app.wearable.ConnectionConfigurationCreator.this.readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
