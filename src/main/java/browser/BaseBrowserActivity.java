/*
 * Gives an activity that uses view binding its dependency injection. A listener added in the
 * constructor calls inject() as soon as a context exists. inject() lazily builds one
 * ActivityComponentManager, asks it for the generated component, casts that to
 * BrowserActivityInjector and passes this activity cast to BrowserActivity, so the concrete
 * subclass must be a BrowserActivity. The injected flag turns later calls into no-ops, and the
 * same manager also backs the view-model factory.
 */
package browser;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.browser.BrowserActivity;

import app.resource.BaseBindingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import viewmodel.HiltViewModelFactories;

public abstract class BaseBrowserActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements
    GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread whose unlocked first check sees a non-null value also sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Monitor for the second, locked null check in getComponentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Set to true before the injector runs, so a repeated or re-entrant inject() skips it.
   */
  public boolean injected = false;

  public BaseBrowserActivity() {
    // The listener has to be in place before the activity receives its context, which is why it is
    // added here in the constructor.
    registerOnContextAvailableListener();
  }

  // Injection runs as soon as the activity has a context.
  public final void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Creates the component manager once, guarded by double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory, called by getComponentManager only while the field is still null.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members only on the first call.
  public void inject() {
    if (!injected) {
      // The flag is raised first, so if the injector throws, a later call will not retry it.
      injected = true;
      ((BrowserActivityInjector) generatedComponent()).injectBrowserActivity((BrowserActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Each call goes through getComponentManager, so the manager is created on first use.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Passes this activity and the superclass's default factory to
   * HiltViewModelFactories.createForActivity and returns what that builds.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
