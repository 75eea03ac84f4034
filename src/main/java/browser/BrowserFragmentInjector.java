/*
 * Cast target for the generated component that injects a BrowserFragment.
 */
package browser;

import com.torsazo.mwf.browser.BrowserFragment;

public interface BrowserFragmentInjector {
  void injectBrowserFragment(BrowserFragment fragment);
}
