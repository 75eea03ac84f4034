/*
 * One injection call that fills a WebViewFragment's members from the component implementing it.
 */
package app.jsbridge;

import com.torsazo.mwf.webview.WebViewFragment;

/**
 * HiltWebViewFragment.inject casts its generated component to this type.
 */
public interface ServiceHelperInjector {
    void injectWebViewFragment(WebViewFragment webViewFragment);
}
