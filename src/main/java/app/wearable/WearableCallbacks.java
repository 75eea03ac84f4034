/*
 * Declares the binder interface that the remote wearable service calls back into, with one method
 * per event or response type. CallbacksStub receives the raw transactions and routes each one.
 * onTransact checks the interface token and reads an int flag. It builds the typed object through
 * that type's CREATOR only when the flag is nonzero, then passes the object or null to the
 * matching method, which a subclass implements. Many methods share the name onResponse, so the
 * declared type of the parsed value picks the overload.
 */
package app.wearable;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.zzaa;
import com.google.android.gms.wearable.internal.zzae;
import com.google.android.gms.wearable.internal.zzar;
import com.google.android.gms.wearable.internal.zzat;
import com.google.android.gms.wearable.internal.zzav;
import com.google.android.gms.wearable.internal.zzax;
import com.google.android.gms.wearable.internal.zzaz;
import com.google.android.gms.wearable.internal.zzbc;
import com.google.android.gms.wearable.internal.zzbe;
import com.google.android.gms.wearable.internal.zzbg;
import com.google.android.gms.wearable.internal.zzbh;
import com.google.android.gms.wearable.internal.zzbj;
import com.google.android.gms.wearable.internal.zzbl;
import com.google.android.gms.wearable.internal.zzbn;
import com.google.android.gms.wearable.internal.zzbp;
import com.google.android.gms.wearable.internal.zzbr;
import com.google.android.gms.wearable.internal.zzce;
import com.google.android.gms.wearable.internal.zzci;
import com.google.android.gms.wearable.internal.zzcm;
import com.google.android.gms.wearable.internal.zzco;
import com.google.android.gms.wearable.internal.zzcs;
import com.google.android.gms.wearable.internal.zze;
import com.google.android.gms.wearable.internal.zzy;

public interface WearableCallbacks extends IInterface {
   void onConnectedNodeAdded(zzbe response) throws RemoteException;

   /**
    * The onResponse overloads are chosen at compile time from the argument type. Changing the type
    * that a case in onTransact builds therefore sends the value to a different handler without any
    * error.
    */
   void onResponse(zze response) throws RemoteException;

   void onMessageReceived(zzar response) throws RemoteException;

   void onConnectedCapabilityChanged(zzaa response) throws RemoteException;

   void onResponse(zzbh response) throws RemoteException;

   void onResponse(zzbr response) throws RemoteException;

   void onResponse(zzav response) throws RemoteException;

   /**
    * onResponse(zzae) and onAlternateResponse(zzae) take the same type, so only the transaction
    * code, 15 or 16, tells them apart.
    */
   void onResponse(zzae response) throws RemoteException;

   void onConnectedNodes(zzbl response) throws RemoteException;

   /**
    * A Status arrives as code 11. It is null when the sender wrote a zero flag.
    */
   void onStatus(Status status) throws RemoteException;

   void onConnectionInfoUpdate(zzaz response) throws RemoteException;

   void onResponse(zzbp response) throws RemoteException;

   void onResponse(zzcs response) throws RemoteException;

   void onPairStateChange(zzco response) throws RemoteException;

   void onResponse(zzbc response) throws RemoteException;

   void onResponse(zzy response) throws RemoteException;

   void onResponse(zzbg response) throws RemoteException;

   void onAlternateResponse(zzae response) throws RemoteException;

   void onNodeSettingsChanged(zzce response) throws RemoteException;

   void onResponse(zzat response) throws RemoteException;

   void onResponse(zzci response) throws RemoteException;

   void onResponse(zzax response) throws RemoteException;

   void onResponse(zzcm response) throws RemoteException;

   /**
    * Code 5 delivers this DataHolder, which comes from the common data package rather than the
    * wearable one.
    */
   void onDataChanged(DataHolder holder) throws RemoteException;

   void onResponse(zzbj response) throws RemoteException;

   void onPeerConnected(zzbn response) throws RemoteException;

   /**
    * attachInterface registers this object under the descriptor. A queryLocalInterface with the
    * same descriptor then returns this stub in the same process, so local calls skip parceling.
    */
   abstract class CallbacksStub extends Binder implements WearableCallbacks {
       public CallbacksStub() {
         this.attachInterface(this, "com.google.android.gms.wearable.internal.IWearableCallbacks");
      }

      @Override
      public IBinder asBinder() {
         // The stub is itself the Binder, so it hands out this object.
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Codes 1, 21, 24 and 25 have no case and reach the default branch like any unknown code.
         switch (code) {
            // Every numbered case follows the same sequence: check the token, read the presence
            // flag, build the object, call the handler, write the success header and return true.
            case 2: {
               // enforceInterface throws SecurityException when the caller wrote a different
               // interface token, so no handler runs for a mismatched client.
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzbh response = null;
               // A nonzero int means a parcelable follows. A zero leaves response null, and the
               // handler is still called with null, so every handler must accept null.
               if (data.readInt() != 0) {
                  response = zzbh.CREATOR.createFromParcel(data);
               }

               // Because response is declared as zzbh, this call binds to onResponse(zzbh).
               this.onResponse(response);
               // writeNoException puts the success header that the caller's readException expects
               // at the front of the reply. No payload follows it in any case here.
               reply.writeNoException();
               // Returning true tells Binder that this code was handled.
               return true;
            }
            case 3: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzci response = null;
               if (data.readInt() != 0) {
                  response = zzci.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            case 4: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzbn response = null;
               if (data.readInt() != 0) {
                  response = zzbn.CREATOR.createFromParcel(data);
               }

               this.onPeerConnected(response);
               reply.writeNoException();
               return true;
            }
            // Code 5 uses the same null convention for the DataHolder as the typed cases use for
            // their objects.
            case 5: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               DataHolder holder = null;
               if (data.readInt() != 0) {
                  holder = DataHolder.CREATOR.createFromParcel(data);
               }

               this.onDataChanged(holder);
               reply.writeNoException();
               return true;
            }
            case 6: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzar response = null;
               if (data.readInt() != 0) {
                  response = zzar.CREATOR.createFromParcel(data);
               }

               // onMessageReceived is the only handler that takes zzar, so code 6 is its only
               // entry.
               this.onMessageReceived(response);
               reply.writeNoException();
               return true;
            }
            case 7: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzco response = null;
               if (data.readInt() != 0) {
                  response = zzco.CREATOR.createFromParcel(data);
               }

               this.onPairStateChange(response);
               reply.writeNoException();
               return true;
            }
            case 8: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzbp response = null;
               if (data.readInt() != 0) {
                  response = zzbp.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            case 9: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzbr response = null;
               if (data.readInt() != 0) {
                  response = zzbr.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            case 10: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzbl response = null;
               if (data.readInt() != 0) {
                  response = zzbl.CREATOR.createFromParcel(data);
               }

               // If the node list is absent, onConnectedNodes still runs, with null.
               this.onConnectedNodes(response);
               reply.writeNoException();
               return true;
            }
            case 11: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               Status status = null;
               if (data.readInt() != 0) {
                  status = Status.CREATOR.createFromParcel(data);
               }

               // Status.CREATOR builds the status here, the same way the wearable types are built
               // in the other cases.
               this.onStatus(status);
               reply.writeNoException();
               return true;
            }
            case 12: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzcs response = null;
               if (data.readInt() != 0) {
                  response = zzcs.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            case 13: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzbj response = null;
               if (data.readInt() != 0) {
                  response = zzbj.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            case 14: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzce response = null;
               if (data.readInt() != 0) {
                  response = zzce.CREATOR.createFromParcel(data);
               }

               this.onNodeSettingsChanged(response);
               reply.writeNoException();
               return true;
            }
            // Code 15 parses zzae and, through the declared type, reaches onResponse(zzae).
            case 15: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzae response = null;
               if (data.readInt() != 0) {
                  response = zzae.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            // Code 16 parses the same zzae layout as code 15 but goes to onAlternateResponse
            // instead.
            case 16: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzae response = null;
               if (data.readInt() != 0) {
                  response = zzae.CREATOR.createFromParcel(data);
               }

               // If this call and the one in code 15 were swapped, the two streams would mix,
               // because the types cannot separate them.
               this.onAlternateResponse(response);
               reply.writeNoException();
               return true;
            }
            case 17: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzax response = null;
               if (data.readInt() != 0) {
                  response = zzax.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            case 18: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzaz response = null;
               if (data.readInt() != 0) {
                  response = zzaz.CREATOR.createFromParcel(data);
               }

               this.onConnectionInfoUpdate(response);
               reply.writeNoException();
               return true;
            }
            case 19: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzy response = null;
               if (data.readInt() != 0) {
                  response = zzy.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            case 20: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzaa response = null;
               if (data.readInt() != 0) {
                  response = zzaa.CREATOR.createFromParcel(data);
               }

               this.onConnectedCapabilityChanged(response);
               reply.writeNoException();
               return true;
            }
            case 22: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzav response = null;
               if (data.readInt() != 0) {
                  response = zzav.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            case 23: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzat response = null;
               if (data.readInt() != 0) {
                  response = zzat.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            // Code 26 reads a zze, the single-int type that SingleIntParcelCreator also produces.
            case 26: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zze response = null;
               if (data.readInt() != 0) {
                  response = zze.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            case 27: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzcm response = null;
               if (data.readInt() != 0) {
                  response = zzcm.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            case 28: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzbc response = null;
               if (data.readInt() != 0) {
                  response = zzbc.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            case 29: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzbg response = null;
               if (data.readInt() != 0) {
                  response = zzbg.CREATOR.createFromParcel(data);
               }

               this.onResponse(response);
               reply.writeNoException();
               return true;
            }
            // Code 30 is the highest code handled here. Higher codes, apart from the descriptor
            // query, fall through to default.
            case 30: {
               data.enforceInterface("com.google.android.gms.wearable.internal.IWearableCallbacks");
               zzbe response = null;
               if (data.readInt() != 0) {
                  response = zzbe.CREATOR.createFromParcel(data);
               }

               this.onConnectedNodeAdded(response);
               reply.writeNoException();
               return true;
            }
            // This branch skips enforceInterface and writeNoException. It answers with the
            // descriptor string alone, so a caller can learn which interface the binder implements
            // before it sends any token.
            case 1598968902:
               // Interface descriptor query
               reply.writeString("com.google.android.gms.wearable.internal.IWearableCallbacks");
               return true;
            default:
               // Binder's own onTransact handles its standard codes and returns false for the
               // rest, which reports the code as not understood.
               return super.onTransact(code, data, reply, flags);
         }
      }
   }
}
