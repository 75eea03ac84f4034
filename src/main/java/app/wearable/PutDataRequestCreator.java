/*
 * Converts one zzbz to and from a Parcel as four numbered fields: id 2 an int, id 3 the path, id 4
 * a byte array and id 5 a string. The read loop fills one local per id and builds zzbz only when
 * the position ends exactly at end; otherwise it throws zzb.zza. The Parcelable.Creator methods
 * only delegate to readFromParcel and createArray.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzbz;

import s6.a_2;

public class PutDataRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(zzbz putDataRequest, Parcel dest, int flags) {
        int start = a_2.u(dest);
        a_2.x(dest, 2, putDataRequest.U());
        a_2.n(dest, 3, putDataRequest.getPath(), false);
        a_2.q(dest, 4, putDataRequest.a(), false);
        a_2.n(dest, 5, putDataRequest.q(), false);
        a_2.c(dest, start);
    }

    public zzbz readFromParcel(Parcel source) {
        int end = zzb.m(source);
        int field2 = 0;
        String field5 = null;
        byte[] field4 = null;
        // path, field4 and field5 stay null and field2 stays 0 when their ids are missing.
        String path = null;
        while (source.dataPosition() < end) {
            int header = zzb.l(source);
            switch (zzb.r(header)) {
                case 2:
                    field2 = zzb.t(source, header);
                    break;
                case 3:
                    path = zzb.B(source, header);
                    break;
                case 4:
                    field4 = zzb.E(source, header);
                    break;
                case 5:
                    field5 = zzb.B(source, header);
                    break;
                default:
                    // Ids other than 2 to 5 are passed to zzb.n and not stored.
                    zzb.n(source, header);
                    break;
            }
        }
        if (source.dataPosition() == end) {
            // The constructor arguments follow id order, matching the writer's ids 2 to 5.
            return new zzbz(field2, path, field4, field5);
        }
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=");
        stringBuilder.append(end);
        throw new zzb.zza(stringBuilder.toString(), source);
    }

    public zzbz[] createArray(int size) {
        return new zzbz[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return app.wearable.PutDataRequestCreator.this.readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
