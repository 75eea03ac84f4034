/*
 * Cast target for the generated component that injects a BrowserActivity.
 */
package browser;

import com.torsazo.mwf.browser.BrowserActivity;

public interface BrowserActivityInjector {
  void injectBrowserActivity(BrowserActivity activity);
}
