/*
 * Static setters that assign a CompositeSubscription and a JsBridge straight into a
 * BrowserFragment's fields, with no checks, so the values are stored exactly as the caller passes
 * them.
 */
package browser;

import com.torsazo.mwf.browser.BrowserFragment;

import app.jsbridge.JsBridge;

import rx.subscriptions.CompositeSubscription;

public final class BrowserFragmentMembersInjector {

  public static void injectCompositeSubscription(BrowserFragment instance,
      final CompositeSubscription compositeSubscription) {
    instance.compositeSubscription = compositeSubscription;
  }

  public static void injectJsBridge(BrowserFragment instance, final JsBridge jsBridge) {
    instance.torsazoJSBridge = jsBridge;
  }
}
