/*
 * Reads one string id from a remote service, using transaction code 1 and no arguments beyond the
 * interface token. asInterface returns the local object or a Proxy. getId has no default fallback
 * and always reads the reply.
 */
package device.idservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SamsungDeviceIdService extends IInterface {
    public static abstract class Stub extends Binder implements SamsungDeviceIdService {

        public static class Proxy implements SamsungDeviceIdService {

            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getId()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // The boolean result is dropped, so the reply is read whether or not the call
                    // was handled.
                    mRemote.transact(1, data, reply, 0);
                    // Rethrows an exception written by the remote side before the string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // The finally block recycles both parcels even when readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static SamsungDeviceIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof SamsungDeviceIdService)) {
                return new Proxy(iBinder);
            }
            return (SamsungDeviceIdService) queryLocalInterface;
        }
    }
}
