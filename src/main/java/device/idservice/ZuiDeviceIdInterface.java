/*
 * Binds a remote interface by its descriptor string. asInterface returns null for a null binder,
 * and returns the local object when it implements this interface. Otherwise it wraps the binder in
 * a Proxy that only hands the binder back.
 */
package device.idservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ZuiDeviceIdInterface extends IInterface {
    public static abstract class Stub extends Binder implements ZuiDeviceIdInterface {

        public static class Proxy implements ZuiDeviceIdInterface {

            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }

        public static ZuiDeviceIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            // A local object of some other type falls through to the Proxy instead of failing the
            // cast.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ZuiDeviceIdInterface)) {
                return new Proxy(iBinder);
            }
            return (ZuiDeviceIdInterface) queryLocalInterface;
        }
    }
}
