/*
 * Creates the fragment's dependency component on first use and injects WebViewFragment's members
 * from it when the fragment first attaches.
 */
package jsbridge;

import android.content.Context;

import com.torsazo.mwf.webview.BaseWebViewFragment;
import com.torsazo.mwf.webview.WebViewFragment;

import app.jsbridge.ServiceHelperInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for the home and discovery web tabs: injects WebViewFragment's bridge and dialog from
 * the fragment component when it attaches, like BaseBrowserFragment does for the browser page.
 */
public abstract class HiltWebViewFragment extends BaseWebViewFragment implements GeneratedComponentManager<Object> {
  /**
   * Created by generatedComponent. It is volatile so the unlocked null check there sees a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so attaching the same instance again does not inject a second time.
   */
  private boolean injected = false;

  public HiltWebViewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection follows super.onAttach, so the fragment is already attached to its host when the
    // component is looked up.
    inject();
  }

  // Injects the fragment's members only on the first attach.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ServiceHelperInjector) generatedComponent()).injectWebViewFragment((WebViewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check inside the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
