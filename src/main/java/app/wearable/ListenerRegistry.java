/*
 * Keeps a map from listener objects of type T to their i_2 holders and keeps it in step with a
 * remote WearableService. addListener and removeListener change the map before they call the
 * service. The static callback classes correct the map again when the status reply arrives.
 * reattachListeners replays every stored entry against a service obtained from a new binder. Every
 * access, including the one in the callbacks, locks the same map instance.
 */
package app.wearable;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import app.api.connection.ResultHolder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.internal.i_2;
import com.google.android.gms.wearable.internal.zzc;
import com.google.android.gms.wearable.internal.zzck;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class ListenerRegistry<T> {
    /**
     * The map is keyed by the caller's listener object with HashMap equality, so one key holds at
     * most one holder.
     */
    public final Map<T, i_2<T>> listeners = new HashMap<>();

    public void addListener(WearableClient client, ResultHolder<Status> resultHolder, T t, i_2<T> holder) throws RemoteException {
        synchronized(this.listeners) {
            // A key that is already present gets Status 4001 and no service call, and the first
            // holder stays registered.
            if (this.listeners.get(t) != null) {
                resultHolder.setResult(new Status(4001));
                return;
            }

            // The entry goes in before the remote call so that AddListenerCallback can find it and
            // drop it when the reply status calls for that.
            this.listeners.put(t, holder);

            try {
                ((WearableService)client.getService()).addListenerCallback(new AddListenerCallback<>(this.listeners, t, resultHolder), new zzc(holder));
            } catch (RemoteException e) {
                // If the call itself throws, the entry is taken out again before the exception is
                // rethrown, so the map never keeps a listener the service did not receive.
                this.listeners.remove(t);
                throw e;
            }
        }
    }

   public void reattachListeners(IBinder binder) {
      synchronized(this.listeners) {
         WearableService service = WearableService.WearableServiceStub.asInterface(binder);
         // A single ListenerCallbackStub serves every re-registration in this loop.
         ListenerCallbackStub callback = new ListenerCallbackStub();

         for (Map.Entry<T, i_2<T>> entry : this.listeners.entrySet()) {
            i_2<T> holder = entry.getValue();

            try {
               service.addListenerCallback(callback, new zzc(holder));
               if (Log.isLoggable("WearableClient", 2)) {
                  // The capacity of 27 is the 26-character prefix plus the slash. Level 2 is
                  // Log.VERBOSE.
                  StringBuilder builder = new StringBuilder(27 + String.valueOf(entry.getKey()).length() + String.valueOf(holder).length());
                  builder.append("onPostInitHandler: added: ");
                  builder.append(entry.getKey());
                  builder.append("/");
                  builder.append(holder);
                  Log.d("WearableClient", builder.toString());
               }
            } catch (RemoteException e) {
               // A failed re-registration is only logged. The entry stays in the map and the loop
               // goes on with the remaining entries.
               StringBuilder builder = new StringBuilder(32 + String.valueOf(entry.getKey()).length() + String.valueOf(holder).length());
               builder.append("onPostInitHandler: Didn't add: ");
               builder.append(entry.getKey());
               builder.append("/");
               builder.append(holder);
               Log.d("WearableClient", builder.toString());
            }
         }
      }
   }

   public void removeListener(WearableClient client, ResultHolder<Status> callback, T listener) throws RemoteException {
      synchronized(this.listeners) {
         // The entry is removed before the service is called, so it is gone even if
         // removeListenerCallback throws. An unknown key gets Status 4002 and no service call.
         i_2<T> holder = this.listeners.remove(listener);
         if (holder == null) {
            callback.setResult(new Status(4002));
            return;
         }

         holder.e();
         ((WearableService)client.getService()).removeListenerCallback(new RemoveListenerCallback<>(this.listeners, listener, callback), new zzck(holder));
      }
   }

   public static class AddListenerCallback<T> extends CallbackBase<Status> {
      /**
       * Weak references let a late reply skip cleanup once the map or the listener is no longer
       * reachable elsewhere.
       */
      public WeakReference<Map<T, i_2<T>>> mapRef;
      public WeakReference<T> keyRef;

      public AddListenerCallback(Map<T, i_2<T>> map, T listener, ResultHolder<Status> callback) {
         super(callback);
         this.mapRef = new WeakReference<>(map);
         this.keyRef = new WeakReference<>(listener);
      }

      @Override
      public void onStatus(Status status) {
         Map<T, i_2<T>> map = this.mapRef.get();
         T key = this.keyRef.get();
         // Cleanup runs only when status.D().W() is false and both referents still exist. The
         // removed holder, if there is one, gets e() just as it does in removeListener.
         if (!status.D().W() && map != null && key != null) {
            synchronized(map) {
               i_2<T> holder = map.remove(key);
               if (holder != null) {
                  holder.e();
               }
            }
         }

         // The result is set only after the map is updated, so whoever receives it sees the
         // corrected map.
         this.setResult(status);
      }
   }

   public static class RemoveListenerCallback<T> extends CallbackBase<Status> {
      public WeakReference<Map<T, i_2<T>>> mapRef;
      public WeakReference<T> keyRef;

      public RemoveListenerCallback(Map<T, i_2<T>> map, T listener, ResultHolder<Status> callback) {
         super(callback);
         this.mapRef = new WeakReference<>(map);
         this.keyRef = new WeakReference<>(listener);
      }

      @Override
      public void onStatus(Status status) {
         Map<T, i_2<T>> map = this.mapRef.get();
         T key = this.keyRef.get();
         // removeListener has already taken this key out, so the removal here finds an entry only
         // if the same listener was added again before the reply came back.
         if (status.D().U() == 4002 && map != null && key != null) {
            synchronized(map) {
               i_2<T> holder = map.remove(key);
               if (holder != null) {
                  holder.e();
               }
            }
         }

         this.setResult(status);
      }
   }
}
