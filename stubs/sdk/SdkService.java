// Stand-in for the watch vendor's phone SDK service, which is not available here. init() only
// records that the app started it (after the privacy consent).
package sdk;

import android.content.Context;

public final class SdkService {
    private static final SdkService INSTANCE = new SdkService();
    private Context context;

    public static SdkService getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
