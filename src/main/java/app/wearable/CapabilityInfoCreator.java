/*
 * Converts zzo objects to and from a Parcel: the name string travels as field 2 and the typed list
 * from V() as field 3. fromParcel reads field 3 back with zzcc.CREATOR, so the rebuilt list holds
 * zzcc items, and it passes the name and list to the zzo constructor in that order.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzcc;
import com.google.android.gms.wearable.internal.zzo;

import java.util.ArrayList;

public class CapabilityInfoCreator implements Parcelable.Creator {
    public static void writeToParcel(zzo capabilityinfo, Parcel parcel, int i) {
        int j = serialization.ParcelWriter.beginObjectHeader(parcel);
        serialization.ParcelWriter.writeString(parcel, 2, capabilityinfo.getName(), false);
        // fromParcel reads this field with zzcc.CREATOR, so a change to the element type written
        // here needs the matching change there.
        serialization.ParcelWriter.writeTypedList(parcel, 3, capabilityinfo.V(), false);
        serialization.ParcelWriter.finishObjectHeader(parcel, j);
    }

    public zzo fromParcel(Parcel parcel) {
        // The list and the name stay null when their fields are missing, and zzo is then
        // constructed with those nulls.
        ArrayList arraylist = null;
        int i = zzb.m(parcel);
        String s = null;
        while (parcel.dataPosition() < i) {
            int j = zzb.l(parcel);
            switch (zzb.r(j)) {
                default:
                    zzb.n(parcel, j);
                    break;

                case 2: // '\002'
                    s = zzb.B(parcel, j);
                    break;

                case 3: // '\003'
                    arraylist = zzb.p(parcel, j, zzcc.CREATOR);
                    break;
            }
        }
        // Only a read that ends past i lands here; reaching i exactly returns the object.
        if (parcel.dataPosition() != i) {
            throw new zzb.zza((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
        } else {
            return new zzo(s, arraylist);
        }
    }

    public zzo[] createArray(int i) {
        return new zzo[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }
}
