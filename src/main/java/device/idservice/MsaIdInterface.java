/*
 * Reads one string id from a remote service over Binder. asInterface picks either the local object
 * or a Proxy. getId sends the interface token alone under transaction code 1 and reads back a
 * string. When transact reports the call unhandled and a static default is set, the call goes
 * there instead.
 */
package device.idservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MsaIdInterface extends IInterface {
    public static abstract class Stub extends Binder implements MsaIdInterface {
        public static class Proxy implements MsaIdInterface {
            /**
             * Shared by all proxies and read through Stub.getDefaultImpl. While it is null, every
             * call reads the reply.
             */
            public static MsaIdInterface sDefaultImpl;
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
                    data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                    // readException rethrows an error the remote side wrote to the reply, before
                    // the string is read.
                    if (mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        String string = reply.readString();
                        return string;
                    }
                    // Falls back to the registered default implementation
                    String id = ((Proxy) Stub.getDefaultImpl()).getId();
                    return id;
                } finally {
                    // Both pooled parcels are recycled even when readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static MsaIdInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static MsaIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.bun.lib.MsaIdInterface");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof MsaIdInterface)) {
                return new Proxy(iBinder);
            }
            return (MsaIdInterface) queryLocalInterface;
        }
    }
}
