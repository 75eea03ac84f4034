/*
 * Hands out the MaskDialog that LoginModule builds on the given activity, so every call yields a
 * new dialog.
 */
package home;

import androidx.fragment.app.FragmentActivity;
import dialog.MaskDialog;

/** Factory of the home screen's MaskDialog binding. */
public final class InfoProvider {
    private InfoProvider() {
    }

    public static MaskDialog provide(LoginModule module, FragmentActivity activity) {
        return module.provideMaskDialog(activity);
    }
}
