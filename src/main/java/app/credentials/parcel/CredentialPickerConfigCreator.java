/*
 * Converts CredentialPickerConfig objects to and from a Parcel as numbered fields. write emits
 * three booleans under ids 1 to 3, an int under id 4 and an int under id 1000. read loops over the
 * parcel, assigns each id to a local, and then calls the constructor. The Parcelable.Creator
 * methods only delegate to read and createArray.
 */
package app.credentials.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.common.internal.safeparcel.zzb;

import safeparcel.SafeParcelWriter;

public class CredentialPickerConfigCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    public static void write(CredentialPickerConfig obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeBoolean(dest, 1, obj.V());
        SafeParcelWriter.writeBoolean(dest, 2, obj.W());
        SafeParcelWriter.writeBoolean(dest, 3, obj.U());
        SafeParcelWriter.writeInt(dest, 4, obj.X());
        SafeParcelWriter.writeInt(dest, 1000, obj.a);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public CredentialPickerConfig[] createArray(int size) {
        return new CredentialPickerConfig[size];
    }

    /**
     * Id 1 maps to showAddAccounts, 2 to showCancel, 3 to showSignup, 4 to prompt and 1000 to
     * version. An absent id leaves its local at false or 0.
     */
    public CredentialPickerConfig read(Parcel parcel) {

        int version = 0;
        int prompt = 0;
        boolean showCancel = false;
        boolean showAddAccounts = false;
        boolean showSignup = false;

        int parcelEnd = zzb.m(parcel);
        while (parcel.dataPosition() < parcelEnd) {

            int tag = zzb.l(parcel);
            int tagId = zzb.r(tag);

            switch (tagId) {
                case 1:
                    showAddAccounts = zzb.q(parcel, tag);
                    continue;
                case 2:
                    showCancel = zzb.q(parcel, tag);
                    continue;
                case 3:
                    showSignup = zzb.q(parcel, tag);
                    continue;
                case 4:
                    prompt = zzb.t(parcel, tag);
                    continue;
                case 1000:
                    version = zzb.t(parcel, tag);
                    continue;
                // Unknown ids are passed to zzb.n, and the loop continues.
                default:
                    zzb.n(parcel, tag);
                    continue;
            }

        }

        // Ending anywhere other than exactly parcelEnd throws, so no partly read config is
        // returned.
        if (parcel.dataPosition() != parcelEnd) {
            throw new zzb.zza(
                    new StringBuilder(37)
                            .append("Overread allowed size end=")
                            .append(parcelEnd)
                            .toString(),
                    parcel
            );
        }

        // After version, the constructor order follows ids 1 to 4.
        return new CredentialPickerConfig(
                version,
                showAddAccounts,
                showCancel,
                showSignup,
                prompt
        );

    }

}
