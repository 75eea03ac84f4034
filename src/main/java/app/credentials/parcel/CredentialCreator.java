/*
 * Converts Credential objects to and from an Android Parcel as a set of numbered fields. The
 * static write method emits each value under a fixed id between a begin and a finish header call.
 * read walks the parcel up to its recorded end, assigns each field to a local by id, and builds
 * the Credential after the loop. The reader dispatches on the id, so field order in the parcel
 * does not matter, but the ids on both sides must match. createFromParcel and newArray only
 * delegate to read and createArray.
 */
package app.credentials.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

import safeparcel.SafeParcelWriter;

public class CredentialCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    /**
     * The ids are the contract with read: 1 becomes id, 2 name, 3 profilePictureUri, 4 idTokens, 5
     * givenName, 6 familyName, 7 password, 8 accountType, 9 orgId, 10 extraValue and 1000 version.
     * Renumbering one side without the other puts values into the wrong variable.
     */
    public static void write(Credential obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeString(dest, 1, obj.getId(), false);
        SafeParcelWriter.writeString(dest, 2, obj.getName(), false);
        SafeParcelWriter.writeParcelable(dest, 3, obj.a0(), flags, false);
        SafeParcelWriter.writeTypedList(dest, 4, obj.Y(), false);
        SafeParcelWriter.writeString(dest, 5, obj.Z(), false);
        SafeParcelWriter.writeString(dest, 6, obj.U(), false);
        SafeParcelWriter.writeString(dest, 7, obj.W(), false);
        // Id 1000 sits between ids 7 and 8 here; read matches by id rather than by position, so
        // this placement has no effect on the result.
        SafeParcelWriter.writeInt(dest, 1000, obj.a);
        SafeParcelWriter.writeString(dest, 8, obj.b0(), false);
        SafeParcelWriter.writeString(dest, 9, obj.X(), false);
        SafeParcelWriter.writeString(dest, 10, obj.V(), false);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public Credential[] createArray(int size) {
        return new Credential[size];
    }

    public Credential read(Parcel parcel) {
        // Every local starts at null or 0, so a field missing from the parcel reaches the
        // constructor with that default.
        String id = null;
        int version = 0;
        ArrayList<IdToken> idTokens = null;
        String password = null;
        String familyName = null;
        String givenName = null;
        Uri profilePictureUri = null;
        String name = null;
        String accountType = null;
        String orgId = null;
        String extraValue = null;

        int parcelEnd = zzb.m(parcel);
        // Each pass handles one tag, and the loop stops once dataPosition is no longer below
        // parcelEnd.
        while (parcel.dataPosition() < parcelEnd) {

            int tag = zzb.l(parcel);
            int tagId = zzb.r(tag);

            switch (tagId) {
                case 1:
                    id = zzb.B(parcel, tag);
                    continue;
                case 2:
                    name = zzb.B(parcel, tag);
                    continue;
                case 3:
                    profilePictureUri = zzb.i(parcel, tag, Uri.CREATOR);
                    continue;
                case 4:
                    idTokens = zzb.p(parcel, tag, IdToken.CREATOR);
                    continue;
                case 5:
                    givenName = zzb.B(parcel, tag);
                    continue;
                case 6:
                    familyName = zzb.B(parcel, tag);
                    continue;
                case 7:
                    password = zzb.B(parcel, tag);
                    continue;
                case 8:
                    accountType = zzb.B(parcel, tag);
                    continue;
                case 9:
                    orgId = zzb.B(parcel, tag);
                    continue;
                case 10:
                    extraValue = zzb.B(parcel, tag);
                    continue;
                case 1000:
                    version = zzb.t(parcel, tag);
                    continue;
                // An id with no case here goes to zzb.n instead of ending the read, and the loop
                // moves on to the next tag.
                default:
                    zzb.n(parcel, tag);
                    continue;
            }

        }

        // The loop can stop past parcelEnd. Only an exact match is accepted; any other position
        // throws instead of returning a Credential.
        if (parcel.dataPosition() != parcelEnd) {
            throw new zzb.zza(
                    new StringBuilder(37)
                            .append("Overread allowed size end=")
                            .append(parcelEnd)
                            .toString(),
                    parcel
            );
        }

        // Arguments follow the constructor's order, with version first, not the field-id order.
        return new Credential(
                version,
                id,
                name,
                profilePictureUri,
                idTokens,
                givenName,
                familyName,
                password,
                accountType,
                orgId,
                extraValue
        );

    }

}
