/*
 * Static factory that delegates to LoginModule.provideLocationDialog; the private constructor
 * blocks instances.
 */
package home;

import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;

/** Factory of the home screen's AlertDialog binding. */
public final class CaptchaProvider {
    private CaptchaProvider() {
    }

    public static AlertDialog provide(LoginModule module, FragmentActivity activity) {
        return module.provideLocationDialog(activity);
    }
}
