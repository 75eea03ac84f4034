/*
 * Hands out the PromoDialog that LoginModule builds on the given activity, so every call yields a
 * new dialog.
 */
package home;

import androidx.fragment.app.FragmentActivity;
import dialog.PromoDialog;

/** Factory of the home screen's PromoDialog binding. */
public final class LoginInfoProvider {
    private LoginInfoProvider() {
    }

    public static PromoDialog provide(LoginModule module, FragmentActivity activity) {
        return module.providePromoDialog(activity);
    }
}
