/*
 * Hands out the CountdownGuideDialog that LoginModule builds on the given activity, so every call
 * creates a new instance.
 */
package home;

import androidx.fragment.app.FragmentActivity;
import dialog.CountdownGuideDialog;

/** Factory of the home screen's CountdownGuideDialog binding. */
public final class OldProvider {
    private OldProvider() {
    }

    public static CountdownGuideDialog provide(LoginModule module, FragmentActivity activity) {
        return module.provideCountdownGuideDialog(activity);
    }
}
