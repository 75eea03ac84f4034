/*
 * Hands out LoginModule's notification settings dialog under the general AlertDialog type, and
 * never the location dialog.
 */
package home;

import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;

/** Factory of the home screen's AlertDialog binding. */
public final class PickProvider {
    private PickProvider() {
    }

    public static AlertDialog provide(LoginModule module, FragmentActivity activity) {
        return module.provideNotificationDialog(activity);
    }
}
