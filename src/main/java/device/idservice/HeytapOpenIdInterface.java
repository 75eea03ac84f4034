/*
 * Binds a remote interface by its descriptor string. asInterface returns null for a null binder,
 * and returns the local object when it implements this interface. Otherwise it wraps the binder in
 * a Proxy that only exposes that binder.
 */
package device.idservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface HeytapOpenIdInterface extends IInterface {
    public static abstract class Stub extends Binder implements HeytapOpenIdInterface {

        public static class Proxy implements HeytapOpenIdInterface {

            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }

        public static HeytapOpenIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns non-null only when the binder was attached in this
            // process under this same descriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof HeytapOpenIdInterface)) {
                return new Proxy(iBinder);
            }
            return (HeytapOpenIdInterface) queryLocalInterface;
        }
    }
}
