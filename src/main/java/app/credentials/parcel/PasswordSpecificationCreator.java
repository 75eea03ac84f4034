/*
 * Converts PasswordSpecification objects to and from a Parcel as numbered fields. Unlike the other
 * creators, write reads the object's fields directly rather than calling methods. It emits a
 * string under id 1, a string list under 2, an integer list under 3, ints under 4 and 5, and an
 * int under 1000. read walks the parcel to its recorded end, fills a local for each known id, and
 * then calls the constructor.
 */
package app.credentials.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.PasswordSpecification;
import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

import safeparcel.SafeParcelWriter;

public class PasswordSpecificationCreator implements Parcelable.Creator {

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    public static void write(PasswordSpecification obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeString(dest, 1, obj.b, false);
        SafeParcelWriter.writeStringList(dest, 2, obj.c, false);
        SafeParcelWriter.writeIntegerList(dest, 3, obj.d, false);
        SafeParcelWriter.writeInt(dest, 4, obj.e);
        SafeParcelWriter.writeInt(dest, 5, obj.f);
        SafeParcelWriter.writeInt(dest, 1000, obj.a);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Id 1 becomes allowedChars, 2 allowedCharSets, 3 numRequiredEachCharSet, 4 minLength, 5
     * maxLength and 1000 version. The two lists stay null and the ints stay 0 when their ids are
     * absent.
     */
    public PasswordSpecification read(Parcel parcel) {
        int version = 0;
        String allowedChars = null;
        ArrayList<String> allowedCharSets = null;
        ArrayList<Integer> numRequiredEachCharSet = null;
        int minLength = 0;
        int maxLength = 0;

        int parcelEnd = zzb.m(parcel);
        while (parcel.dataPosition() < parcelEnd) {

            int tag = zzb.l(parcel);
            int tagId = zzb.r(tag);

            switch (tagId) {
                case 1:
                    allowedChars = zzb.B(parcel, tag);
                    continue;
                case 2:
                    allowedCharSets = zzb.e(parcel, tag);
                    continue;
                case 3:
                    numRequiredEachCharSet = zzb.d(parcel, tag);
                    continue;
                case 4:
                    minLength = zzb.t(parcel, tag);
                    continue;
                case 5:
                    maxLength = zzb.t(parcel, tag);
                    continue;
                case 1000:
                    version = zzb.t(parcel, tag);
                    continue;
                // Unlisted ids are handed to zzb.n, and the loop continues.
                default:
                    zzb.n(parcel, tag);
                    continue;
            }

        }

        // Finishing at any position other than parcelEnd throws.
        if (parcel.dataPosition() != parcelEnd) {
            throw new zzb.zza(
                    new StringBuilder(37)
                            .append("Overread allowed size end=")
                            .append(parcelEnd)
                            .toString(),
                    parcel
            );
        }

        // After version, the arguments follow id order 1 to 5.
        return new PasswordSpecification(
                version,
                allowedChars,
                allowedCharSets,
                numRequiredEachCharSet,
                minLength,
                maxLength
        );
    }

    /**
     * newArray delegates here. The returned array has size slots, all null until filled.
     */
    public PasswordSpecification[] createArray(int size) {
        return new PasswordSpecification[size];
    }


}
