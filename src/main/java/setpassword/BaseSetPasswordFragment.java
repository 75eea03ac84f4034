/*
 * Adds dependency injection to the set-password fragment base. The first attach wraps the host
 * context through FragmentComponentManager and records whether that context passed
 * ContextChecks.isHiltContext. inject() then builds the component manager once, casts its
 * component to SetPasswordFragmentInjector and hands it this fragment as a SetPasswordFragment.
 * getContext(), the cloned layout inflater and the view-model factory all work from this one
 * manager and wrapper. The Activity overload of onAttach rejects a re-attach to a different
 * activity.
 */
package setpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.account.ui.password.SetPasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.resource.BaseFragment;
import checks.ContextChecks;

import viewmodel.HiltViewModelFactories;

public abstract class BaseSetPasswordFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked null check in getComponentManager never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Once true, every later inject() returns at once.
   */
  public boolean injected = false;

  public BaseSetPasswordFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Created once from the host context by initializeComponentContext and then reused, including
   * after detach.
   */
  public ContextWrapper componentContext;

  /**
   * Set together with componentContext from the same host context.
   */
  public boolean fromHiltContext;

  @Override
  public Context getContext() {
    // Before attach and after detach the host context is null, so this returns null, unless
    // Hilt's get-context fix is turned off; then it keeps returning the wrapper.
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
   * Reached only through getComponentManager while no manager exists yet.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The null check makes repeat calls from getContext() and both onAttach overloads cheap no-ops
   * after the first.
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
      // Flag first, then the injector, so even a failing injection is attempted only once.
      injected = true;
      ((SetPasswordFragmentInjector) generatedComponent()).injectSetPasswordFragment((SetPasswordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Goes through getComponentManager, so the first request for the component creates the manager.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Hands this fragment and the superclass default factory to
   * HiltViewModelFactories.createForFragment.
   */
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
