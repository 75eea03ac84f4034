/*
 * Gives a MineFragment its Lazy logout dialog, so the dialog is built only on its first get() and
 * not at injection.
 */
package mine;

import androidx.appcompat.app.AlertDialog;

import com.torsazo.mwf.mine.MineFragment;

import dagger.Lazy;

public final class MineInjector {
    private MineInjector() {
    }

    public static void injectDialog(MineFragment instance, Lazy<AlertDialog> dialog) {
        instance.logoutDialog = dialog;
    }
}
