/*
 * Field injector that writes the supplied bridge straight into the fragment's field, replacing any
 * bridge set before.
 */
package app.jsbridge;

import com.torsazo.mwf.webview.BaseWebViewFragment;

public final class JsBridgeInjector {

    /**
     * Stores the bridge in the web fragment's torsazoJSBridge field during members injection.
     */
    public static void injectJsBridge(BaseWebViewFragment instance, JsBridge jsBridge) {
        instance.torsazoJSBridge = jsBridge;
    }
}
