/*
 * Writes a parcelable holding one int as field 2 of a SafeParcelWriter object and reads it back
 * with the same field-id loop as the byte-and-string creator.
 */
package app.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.wearable.internal.zze;
import safeparcel.SafeParcelWriter;

public class SingleIntParcelCreator implements Parcelable.Creator {
  public static void write(zze source, Parcel dest, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 2, source.a);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }

   public zze read(Parcel parcel) {
      // If field 2 is absent, value stays 0. Other ids go to zzb.n and leave it unchanged, and a
      // repeated field 2 keeps the last value read.
      int end = zzb.m(parcel);
      int value = 0;

      while (parcel.dataPosition() < end) {
         int header = zzb.l(parcel);
         if (zzb.r(header) != 2) {
            zzb.n(parcel, header);
         } else {
            value = zzb.t(parcel, header);
         }
      }

      // If reading ends anywhere except exactly at end, read() throws, so a field that overruns
      // the object's region never yields a zze.
      if (parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         message.append("Overread allowed size end=");
         message.append(end);
         throw new zzb.zza(message.toString(), parcel);
      }

      return new zze(value);
   }

   /**
    * Java fills the new array with nulls. newArray returns it through the raw Creator signature.
    */
   public zze[] createArray(int size) {
      return new zze[size];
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
