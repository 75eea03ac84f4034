/*
 * Reads and writes zzban objects as numbered parcel fields: 1 holds an int, 2 a boolean and 3 a
 * typed list of Scope. createFromParcel walks the fields up to the end position from zzb.m,
 * sending any other field number to zzb.n, and writeScopeRequest writes the same three numbers, so
 * a written value reads back field for field.
 */
package app.api.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.internal.zzban;

import java.util.ArrayList;

import parcel.ParcelWriter;

public class ScopeRequestCreator implements Parcelable.Creator<zzban> {

    @Override
    public zzban createFromParcel(Parcel source) {
        int version = 0;
        boolean forceRefresh = false;
        ArrayList<Scope> scopes = null;
        int end = zzb.m(source);
        while (source.dataPosition() < end) {
            int header = zzb.l(source);
            switch (zzb.r(header)) {
                case 1:
                    version = zzb.t(source, header);
                    break;
                case 2:
                    forceRefresh = zzb.q(source, header);
                    break;
                case 3:
                    scopes = zzb.p(source, header, Scope.CREATOR);
                    break;
                default:
                    zzb.n(source, header);
                    break;
            }
        }
        // Stopping anywhere but exactly at that end position counts as a malformed parcel and
        // throws.
        if (source.dataPosition() != end) {
            throw new zzb.zza("Overread allowed size end=" + end, source);
        }
        return new zzban(version, forceRefresh, scopes);
    }

    @Override
    public zzban[] newArray(int size) {
        // Required by Parcelable.Creator for typed array creation; the elements start out null.
        return new zzban[size];
    }

    public static void writeScopeRequest(zzban value, Parcel destination, int flags) {
        // The header opened here is closed by finishObjectHeader with the returned start position.
        int start = ParcelWriter.beginObjectHeader(destination);
        ParcelWriter.writeInt(destination, 1, value.a);
        ParcelWriter.writeBoolean(destination, 2, value.b);
        ParcelWriter.writeTypedList(destination, 3, value.c, false);
        ParcelWriter.finishObjectHeader(destination, start);
    }
}
