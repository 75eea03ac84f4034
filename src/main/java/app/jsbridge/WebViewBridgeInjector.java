/*
 * Field injector that assigns the Lazy itself, so the dialog is only built when the fragment first
 * calls get on it.
 */
package app.jsbridge;

import androidx.appcompat.app.AlertDialog;

import com.torsazo.mwf.webview.WebViewFragment;

import dagger.Lazy;

public final class WebViewBridgeInjector {

    /**
     * Stores the lazy logout dialog in WebViewFragment's actionBarSupplier field.
     */
    public static void injectDialog(WebViewFragment instance, Lazy<AlertDialog> dialog) {
        instance.actionBarSupplier = dialog;
    }
}
