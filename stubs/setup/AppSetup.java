// Stand-in for the vendor SDK's start-up hook (not available here); the app calls init() once in
// its main process. What the SDK sets up is not known from the code, so this only records the call.
package setup;

import android.app.Application;

public final class AppSetup {
    private static Application application;

    private AppSetup() {
    }

    public static void init(Application app) {
        application = app;
    }
}
