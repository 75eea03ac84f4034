/*
 * Calls a remote device-id method over Binder. asInterface picks either the local object or a
 * Proxy. The Proxy's getDeviceId writes the interface token and its argument, sends transaction
 * code 2 and reads back a string. When the transaction is not handled, it falls back to a static
 * default implementation.
 */
package device.idservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CoolpadDeviceIdManager extends IInterface {
    public static abstract class Stub extends Binder implements CoolpadDeviceIdManager {

        public static class Proxy implements CoolpadDeviceIdManager {

            /**
             * Shared by all proxies and read through Stub.getDefaultImpl. While it is null, no
             * fallback happens.
             */
            public static CoolpadDeviceIdManager sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getDeviceId(String str)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    data.writeString(str);
                    // A false return goes to the default only if one is set, and with none the
                    // reply is read anyway. readException rethrows an exception the remote side
                    // recorded in the reply.
                    if (mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        String string = reply.readString();
                        return string;
                    }
                    // Falls back to the registered default implementation
                    String deviceId = ((Proxy) Stub.getDefaultImpl()).getDeviceId(str);
                    return deviceId;
                } finally {
                    // Runs after the value is read or an exception is thrown, so both pooled
                    // parcels are returned on every path.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static CoolpadDeviceIdManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static CoolpadDeviceIdManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof CoolpadDeviceIdManager)) {
                return new Proxy(iBinder);
            }
            return (CoolpadDeviceIdManager) queryLocalInterface;
        }
    }
}
