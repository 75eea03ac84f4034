/*
 * Hands out the PairingDialog that LoginModule builds on the given activity, so every call creates
 * a new one.
 */
package home;

import androidx.fragment.app.FragmentActivity;
import dialog.PairingDialog;

/** Factory of the home screen's PairingDialog binding. */
public final class ResultProvider {
    private ResultProvider() {
    }

    public static PairingDialog provide(LoginModule module, FragmentActivity activity) {
        return module.providePairingDialog(activity);
    }
}
