/*
 * Connects a layout-based fragment to a FragmentComponentManager: on attach it wraps the host
 * Context once, then injects the fragment's fields a single time through OldAccountInjector,
 * treating itself as an OldAccountFragment. The component manager is built lazily with
 * double-checked locking and backs generatedComponent(), which injection reads. getContext() and
 * the layout inflater both hand out component-aware context wrappers, and the default ViewModel
 * factory is routed through HiltViewModelFactories. A subclass instance that is not an
 * OldAccountFragment fails the cast at injection, and reattaching to a different activity fails
 * the onAttach check.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.account.ui.oldaccount.OldAccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import checks.ContextChecks;

import viewmodel.HiltViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import app.resource.BaseFragment;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  // Hilt context wrapper around the fragment's base Context, created lazily.
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated monitor used only for creating componentManager, so that step does not contend with
   * other locks held on the fragment.
   */
  public final Object componentLock = new Object();

  /**
   * Set to true before the injector runs, so if injection throws, later attaches do not try again.
   */
  public boolean injected = false;

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper at most once and records at that moment whether the base Context was a Hilt
   * context; fromHiltContext is only meaningful after this has run.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fromHiltContext = ContextChecks.isHiltContext(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached fragment: returns null unless the base context was a Hilt context, in which case
    // the wrapper made earlier is still returned.
    if (super.getContext() == null && !fromHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Defaults to false and is written only in ensureContextWrapper.
   */
  public boolean fromHiltContext;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh wrapper around the inflater on each call rather than reusing contextWrapper,
    // so inflated views resolve through the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  /**
   * Returns the component manager of this fragment, creating it once under a lock.
   */
  public final FragmentComponentManager getComponentManager() {
    // First check skips locking once the manager exists; the second check inside the lock stops
    // two racing threads from both creating one.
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
   * Called only from getComponentManager while holding componentLock, and at most once per
   * fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment's dependencies on the first call only.
   */
  public void injectIfNeeded() {
    // The casts throw ClassCastException if the generated component is not an OldAccountInjector
    // or this fragment is not an OldAccountFragment.
    if (!injected) {
      injected = true;
      ((OldAccountInjector) generatedComponent()).injectOldAccountFragment(
          (OldAccountFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to HiltViewModelFactories.createForFragment together with this
    // fragment.
    return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    // The Fragment framework's onAttach(Context) also calls this overload when a host activity
    // exists, so both run on one attach; the null check and the injected flag keep the second run
    // from repeating work.
    super.onAttach(activity);
    // A retained fragment must not be attached to an activity other than the one its
    // context wrapper was created for.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    // The wrapper is created before injection so that getContext already returns it when injection
    // runs.
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }
}
