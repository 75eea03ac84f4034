/*
 * Gives a fragment dependency injection. On attach, the host context is wrapped once in a
 * ContextWrapper built by FragmentComponentManager for this fragment. inject() then lazily builds
 * one FragmentComponentManager and passes this fragment, cast to BrowserFragment, to the component
 * cast as BrowserFragmentInjector. getContext() and the layout inflater both hand out wrapped
 * contexts, so lookups made through them see this fragment's wrapper. The wrapper is kept after
 * detach, and the onAttach(Activity) path checks that a later attach targets the same activity.
 */
package browser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.browser.BrowserFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.resource.BaseFragment;
import checks.ContextChecks;

import viewmodel.HiltViewModelFactories;

public abstract class BaseBrowserFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile for the unlocked first read in getComponentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Raised before the injector runs, so attaching again never injects a second time.
   */
  public boolean injected = false;

  public BaseBrowserFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Built on the first attach from the host context; nothing in this class clears it, so it stays
   * set after detach.
   */
  public ContextWrapper componentContext;

  /**
   * Records whether the host context passed ContextChecks.isHiltContext at the moment the wrapper
   * was built.
   */
  public boolean fromHiltContext;

  @Override
  public Context getContext() {
    // Returns null before attach and after detach, unless Hilt's get-context fix is turned off;
    // then the wrapper is still returned even once the host context is null.
    if (super.getContext() == null && !fromHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  // Creates the component manager once, guarded by double-checked locking.
  public final FragmentComponentManager getComponentManager() {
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
   * Called by getComponentManager only while the field is null.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Only the first call builds the wrapper and sets fromHiltContext; both read super.getContext(),
   * so this belongs after attach, when the host context exists.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fromHiltContext = ContextChecks.isHiltContext(super.getContext());
    }
  }

  // Injects the fragment's members only on the first call.
  public void inject() {
    if (!injected) {
      // Raised before the call, so an injector that throws is not retried on a later attach.
      injected = true;
      ((BrowserFragmentInjector) generatedComponent()).injectBrowserFragment((BrowserFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
