/*
 * Converts HintRequest objects to and from a Parcel as numbered fields. write emits one nested
 * CredentialPickerConfig, three booleans, a string array, two strings and an int under id 1000.
 * read loops to the parcel's recorded end, assigns each id to a local whatever the field order,
 * and builds the HintRequest afterwards. The Parcelable.Creator methods only forward to read and
 * createArray.
 */
package app.credentials.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.internal.safeparcel.zzb;

import safeparcel.SafeParcelWriter;

public class HintRequestCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    public static void write(HintRequest obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        // Id 1 is a nested parcelable that read rebuilds through CredentialPickerConfig.CREATOR.
        // Ids 2, 3 and 5 are booleans, 4 is a string array, 6 and 7 are strings, and 1000 is
        // version.
        SafeParcelWriter.writeParcelable(dest, 1, obj.V(), flags, false);
        SafeParcelWriter.writeBoolean(dest, 2, obj.Y());
        SafeParcelWriter.writeBoolean(dest, 3, obj.a0());
        SafeParcelWriter.writeStringArray(dest, 4, obj.U(), false);
        SafeParcelWriter.writeBoolean(dest, 5, obj.Z());
        SafeParcelWriter.writeString(dest, 6, obj.X(), false);
        SafeParcelWriter.writeString(dest, 7, obj.W(), false);
        SafeParcelWriter.writeInt(dest, 1000, obj.a);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public HintRequest[] createArray(int size) {
        return new HintRequest[size];
    }

    public HintRequest read(Parcel parcel) {

        int version = 0;
        CredentialPickerConfig hpc = null;
        String[] accountTypes = null;
        // When their ids are absent, booleans stay false and references stay null.
        boolean showHints = false;
        boolean idTokens = false;
        boolean emailSupported = false;
        String nonce = null;
        String serverClientId = null;

        int parcelEnd = zzb.m(parcel);
        while (parcel.dataPosition() < parcelEnd) {
            int tag = zzb.l(parcel);
            int tagId = zzb.r(tag);
            switch (tagId) {
                case 1:
                    hpc = zzb.i(parcel, tag, CredentialPickerConfig.CREATOR);
                    continue;
                case 2:
                    showHints = zzb.q(parcel, tag);
                    continue;
                // Id 3 fills emailSupported and id 5 fills idTokens. The locals are declared in a
                // different order, so match values by id, not by declaration position.
                case 3:
                    emailSupported = zzb.q(parcel, tag);
                    continue;
                case 4:
                    accountTypes = zzb.c(parcel, tag);
                    continue;
                case 5:
                    idTokens = zzb.q(parcel, tag);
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
                // Unknown ids go to zzb.n, and the loop carries on.
                default:
                    zzb.n(parcel, tag);
                    continue;
            }
        }
        // Stopping anywhere but exactly parcelEnd throws.
        if (parcel.dataPosition() != parcelEnd) {
            throw new zzb.zza(
                    new StringBuilder(37)
                            .append("Overread allowed size end=")
                            .append(parcelEnd)
                            .toString(),
                    parcel
            );
        }
        // The constructor order is version, then the values of ids 1, 2, 3, 4, 5, 6 and 7 in turn.
        return new HintRequest(
                version,
                hpc,
                showHints,
                emailSupported,
                accountTypes,
                idTokens,
                nonce,
                serverClientId
        );
    }

}
