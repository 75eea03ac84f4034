/*
 * Lazily provides one shared Handler whose messages run on a background thread named "IpcHandler",
 * started when the instance is built.
 */
package ipc;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class IpcHandler extends Handler {

    public static volatile IpcHandler instance;


    public IpcHandler() {
        super(createLooper());
    }

    public static Looper createLooper() {
        HandlerThread thread = new HandlerThread("IpcHandler");
        thread.start();
        return thread.getLooper();
    }

    public static IpcHandler getInstance() {
        if (instance == null) {
            // Checked again under the lock so racing first calls create one instance.
            synchronized (IpcHandler.class) {
                if (instance == null) {
                    instance = new IpcHandler();
                }
            }
        }

        return instance;
    }
}
