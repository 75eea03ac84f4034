package app.info.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.ContextChecks;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import app.resource.BaseFragment;

import com.torsazo.mwf.account.ui.info.InfoFragment;

import viewmodel.HiltViewModelFactories;

/**
 * Injection base of {@link InfoFragment}: wraps its context and injects it once attached.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {

  /**
   * Guards the one-time creation of componentManager in getComponentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public ContextWrapper componentContext;
  public boolean contextChecked;
  public boolean injected = false;

  public InjectableFragment(int layoutResId) {
    super(layoutResId);
  }

  /**
   * Builds the wrapper once from super.getContext(). Later changes to it do not replace it.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = ContextChecks.isValidContext(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while no wrapper exists and super.getContext() is null. Once a wrapper is
    // built, it is returned even if super.getContext() later becomes null.
    if ((super.getContext() == null) && !contextChecked) {
      return null; // Avoid creating componentContext.
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning to inflate in this Fragment, rather than any parent Activity
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: createComponentManager runs at most once per instance.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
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
   * Override to create a custom {@link dagger.hilt.android.internal.managers.FragmentComponentManager} with custom behavior.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * The flag is set before inject, so a re-entrant call cannot inject twice. Not synchronized.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((InfoFragmentInjector) generatedComponent()).injectInfoFragment((InfoFragment) UnsafeCasts.unsafeCast(this));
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
    // A second attach must reach the same activity instance that findActivity returns for the existing
    // wrapper; otherwise checkState fails.
    Preconditions.checkState(
        componentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    // Same as the Activity overload but without the same-activity check.
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }
}
