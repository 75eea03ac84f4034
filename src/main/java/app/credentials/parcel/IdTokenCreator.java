/*
 * Converts IdToken objects to and from a Parcel as three numbered fields: two strings under ids 1
 * and 2 and an int under id 1000. write emits them between the begin and finish header calls. read
 * loops to the recorded end, routes each id to token, accountType or version, and then builds the
 * IdToken.
 */
package app.credentials.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.internal.safeparcel.zzb;

import safeparcel.SafeParcelWriter;

public class IdTokenCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    public static void write(IdToken obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeString(dest, 1, obj.U(), false);
        SafeParcelWriter.writeString(dest, 2, obj.V(), false);
        SafeParcelWriter.writeInt(dest, 1000, obj.a);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public IdToken[] createArray(int size) {
        return new IdToken[size];
    }

    public IdToken read(Parcel parcel) {
        // Each local stays null or 0 if its id never appears.
        String token = null;
        int version = 0;
        String accountType = null;

        int parcelEnd = zzb.m(parcel);
        while (parcel.dataPosition() < parcelEnd) {

            int tag = zzb.l(parcel);
            int tagId = zzb.r(tag);

            switch (tagId) {
                case 1:
                    token = zzb.B(parcel, tag);
                    continue;
                case 2:
                    accountType = zzb.B(parcel, tag);
                    continue;
                case 1000:
                    version = zzb.t(parcel, tag);
                    continue;
                // Any other id is passed to zzb.n and skipped over by the loop.
                default:
                    zzb.n(parcel, tag);
                    continue;
            }

        }

        // Ending at any position other than parcelEnd throws instead of returning a token.
        if (parcel.dataPosition() != parcelEnd) {
            throw new zzb.zza(
                    new StringBuilder(37)
                            .append("Overread allowed size end=")
                            .append(parcelEnd)
                            .toString(),
                    parcel
            );
        }

        // version comes first in the constructor even though its id, 1000, is the highest.
        return new IdToken(version, token, accountType);
    }

}
