// Stand-in for the watch vendor's device manager (an SDK not available here). The app constructs
// it once after the privacy consent; it keeps the application it was started with.
package device;

import android.app.Application;

public final class DeviceManager {
    private final Application application;

    public DeviceManager(Application application) {
        this.application = application;
    }
}
