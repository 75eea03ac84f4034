/*
 * Binds a remote interface by its descriptor string. asInterface returns null for a null binder,
 * and returns the binder's local object directly when it already implements this interface.
 * Otherwise it wraps the binder in a Proxy, whose only method hands that binder back.
 */
package device.idservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface AsusSupplementaryDidInterface extends IInterface {
    public static abstract class Stub extends Binder implements AsusSupplementaryDidInterface {

        public static class Proxy implements AsusSupplementaryDidInterface {

            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }

        public static AsusSupplementaryDidInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            // The instanceof test keeps the cast below from failing when the local object is of
            // another type.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof AsusSupplementaryDidInterface)) {
                return new Proxy(iBinder);
            }
            return (AsusSupplementaryDidInterface) queryLocalInterface;
        }
    }
}
