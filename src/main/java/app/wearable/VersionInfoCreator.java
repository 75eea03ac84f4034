/*
 * Converts one zzaa, which carries the single int field a, to and from a Parcel under id 2.
 * readFromParcel loops until the position reaches end and passes any other id to zzb.n. It returns
 * zzaa only when the position is exactly end, and otherwise throws zzb.zza.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzaa;

import s6.a_2;

public class VersionInfoCreator implements Parcelable.Creator {
    public static void writeToParcel(zzaa versionInfo, Parcel dest, int flags) {
        int start = a_2.u(dest);
        a_2.x(dest, 2, versionInfo.a);
        a_2.c(dest, start);
    }

    public zzaa readFromParcel(Parcel source) {
        // Stays 0 when the parcel has no id 2 field.
        int field2 = 0;
        int end = zzb.m(source);
        while (source.dataPosition() < end) {
            int header = zzb.l(source);
            // Only id 2 is kept, and if it occurs twice the later value wins.
            if (zzb.r(header) != 2) {
                zzb.n(source, header);
            } else {
                field2 = zzb.t(source, header);
            }
        }
        if (source.dataPosition() == end) {
            return new zzaa(field2);
        }
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=");
        stringBuilder.append(end);
        throw new zzb.zza(stringBuilder.toString(), source);
    }

    public zzaa[] createArray(int size) {
        return new zzaa[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return app.wearable.VersionInfoCreator.this.readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
