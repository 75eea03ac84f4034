/*
 * Converts a parcelable holding two bytes and a string to and from the field-tagged layout of
 * SafeParcelWriter. write emits fields 2, 3 and 4 inside one object header, and read walks that
 * region by field id up to its end bound and rebuilds the object.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zzh;
import safeparcel.SafeParcelWriter;

/**
 * com.google.android.gms.wearable.internal.zzh
 */
public class ByteStringParcelCreator implements Parcelable.Creator {
   public static void write(zzh source, Parcel dest, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(dest);
      // These field ids must match the ids that read() dispatches on. Id 2 becomes the
      // constructor's first byte and id 3 its second.
      SafeParcelWriter.writeByte(dest, 2, source.V());
      SafeParcelWriter.writeByte(dest, 3, source.W());
      SafeParcelWriter.writeString(dest, 4, source.U(), false);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }

   public zzh read(Parcel parcel) {
      // The returned value bounds the loop. A field missing from the parcel keeps its default
      // below (0, 0 or null), and a repeated id overwrites the earlier value.
      int end = zzb.m(parcel);
      String text = null;
      byte firstByte = 0;
      byte secondByte = 0;

      while (parcel.dataPosition() < end) {
         int header = zzb.l(parcel);
         int fieldId = zzb.r(header);
         if (fieldId != 2) {
            if (fieldId != 3) {
               if (fieldId != 4) {
                  zzb.n(parcel, header);
               } else {
                  text = zzb.B(parcel, header);
               }
            } else {
               secondByte = zzb.s(parcel, header);
            }
         } else {
            firstByte = zzb.s(parcel, header);
         }
      }

      // If reading stopped past end, a field ran over the object's region, so read() throws
      // instead of returning a partial object.
      if (parcel.dataPosition() != end) {
         // The capacity of 37 is the 26-character prefix plus up to 11 characters for an int.
         StringBuilder message = new StringBuilder(37);
         message.append("Overread allowed size end=");
         message.append(end);
         throw new zzb.zza(message.toString(), parcel);
      }

      return new zzh(firstByte, secondByte, text);
   }

   public zzh[] createArray(int size) {
      return new zzh[size];
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      return this.read(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return this.createArray(size);
   }
}
