/*
 * Converts CredentialRequest objects to and from a Parcel as numbered fields, two of which hold
 * nested CredentialPickerConfig values. write emits booleans, a string array, the two nested
 * parcelables, two strings and an int under id 1000, all between the begin and finish header
 * calls. read walks the parcel to its recorded end, routes each id to a local, and builds the
 * request after the loop. Unknown ids are skipped through zzb.n rather than rejected.
 */
package app.credentials.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.internal.safeparcel.zzb;

import safeparcel.SafeParcelWriter;

public class CredentialRequestCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    /**
     * These ids must stay in step with read. Ids 1 and 5 are booleans, 2 is a string array, 3 and
     * 4 are nested CredentialPickerConfig values, 6 and 7 are strings, and 1000 is version.
     */
    public static void write(CredentialRequest obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeBoolean(dest, 1, obj.a0());
        SafeParcelWriter.writeStringArray(dest, 2, obj.U(), false);
        // Ids 3 and 4 both hold nested parcelables that read rebuilds with
        // CredentialPickerConfig.CREATOR. Swapping these two ids swaps cpc and hpc without any
        // error.
        SafeParcelWriter.writeParcelable(dest, 3, obj.W(), flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, obj.V(), flags, false);
        SafeParcelWriter.writeBoolean(dest, 5, obj.Z());
        SafeParcelWriter.writeString(dest, 6, obj.Y(), false);
        SafeParcelWriter.writeString(dest, 7, obj.X(), false);
        SafeParcelWriter.writeInt(dest, 1000, obj.a);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public CredentialRequest[] createArray(int size) {
        return new CredentialRequest[size];
    }

    public CredentialRequest read(Parcel parcel) {

        int version = 0;
        boolean passwordLoginSupported = false;
        boolean accountTypesSupported = false;
        String[] accountTypes = null;
        // cpc and hpc stay null when their ids are absent, and that null is passed to the
        // constructor.
        CredentialPickerConfig cpc = null;
        CredentialPickerConfig hpc = null;
        String nonce = null;
        String serverClientId = null;

        int parcelEnd = zzb.m(parcel);
        while (parcel.dataPosition() < parcelEnd) {

            int tag = zzb.l(parcel);
            int tagId = zzb.r(tag);

            switch (tagId) {
                case 1:
                    passwordLoginSupported = zzb.q(parcel, tag);
                    continue;
                case 2:
                    accountTypes = zzb.c(parcel, tag);
                    continue;
                case 3:
                    cpc = zzb.i(parcel, tag, CredentialPickerConfig.CREATOR);
                    continue;
                case 4:
                    hpc = zzb.i(parcel, tag, CredentialPickerConfig.CREATOR);
                    continue;
                case 5:
                    accountTypesSupported = zzb.q(parcel, tag);
                    continue;
                case 6:
                    nonce = zzb.B(parcel, tag);
                    continue;
                case 7:
                    serverClientId = zzb.B(parcel, tag);
                    continue;
                case 1000:
                    version = zzb.t(parcel, tag);
                    continue;
                // An unlisted id is handed to zzb.n, and reading goes on.
                default:
                    zzb.n(parcel, tag);
                    continue;
            }

        }

        // A final position other than parcelEnd throws instead of returning a request.
        if (parcel.dataPosition() != parcelEnd) {
            throw new zzb.zza(
                    new StringBuilder(37)
                            .append("Overread allowed size end=")
                            .append(parcelEnd)
                            .toString(),
                    parcel
            );
        }

        // The constructor places accountTypesSupported (id 5) after both picker configs, not
        // beside passwordLoginSupported (id 1), so keep this argument list in constructor order.
        return new CredentialRequest(
                version,
                passwordLoginSupported,
                accountTypes,
                cpc,
                hpc,
                accountTypesSupported,
                nonce,
                serverClientId
        );

    }

}
