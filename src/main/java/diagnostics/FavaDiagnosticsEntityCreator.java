/*
 * Reads and writes a three-field FavaDiagnosticsEntity in the field-numbered parcel layout of
 * Google Play services safe parcels. readEntity walks tagged fields up to a computed end position,
 * and writeToParcel emits field ids 1 to 3 in order, so both sides must keep those ids matched.
 */
package diagnostics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    public FavaDiagnosticsEntity readEntity(Parcel source) {
        int end = zzb.m(source);
        int version = 0;
        String diagnosticsJson = null;
        int diagnosticsFlags = 0;
        // Each header selects a field id. Ids 1 to 3 fill the constructor arguments, and any other
        // id goes to zzb.n instead of a field.
        while (source.dataPosition() < end) {
            int header = zzb.l(source);
            switch (zzb.r(header)) {
                case 1:
                    version = zzb.t(source, header);
                    break;
                case 2:
                    diagnosticsJson = zzb.B(source, header);
                    break;
                case 3:
                    diagnosticsFlags = zzb.t(source, header);
                    break;
                default:
                    zzb.n(source, header);
                    break;
            }
        }
        // Landing exactly on end means the object was read in full; stopping past it throws an
        // exception that carries the parcel.
        if (source.dataPosition() == end) {
            return new FavaDiagnosticsEntity(version, diagnosticsJson, diagnosticsFlags);
        }
        throw new zzb.zza(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), source);
    }

    public FavaDiagnosticsEntity[] newEntityArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel source) {
        return readEntity(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newEntityArray(size);
    }

    public static void writeToParcel(FavaDiagnosticsEntity favaDiagnosticsEntity, Parcel parcel, int i) {
        // The returned start value is kept for the closing call after the three fields.
        int start = s6.a_2.u(parcel);
        s6.a_2.x(parcel, 1, favaDiagnosticsEntity.a);
        s6.a_2.n(parcel, 2, favaDiagnosticsEntity.b, false);
        s6.a_2.x(parcel, 3, favaDiagnosticsEntity.c);
        s6.a_2.c(parcel, start);
    }
}
