package app.info.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e0_2;

import app.hilt.ContextChecks;
import app.hilt.GeneratedComponent;
import app.hilt.InjectionCasts;
import app.hilt.Preconditions;
import app.resource.BaseFragment;

import com.torsazo.mwf.account.ui.info.InfoFragment;

import viewmodel.HiltViewModelFactories;

/**
 * Injection base of {@link InfoFragment}: wraps its context and injects it once attached.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponent {

  /**
   * Guards the one-time creation of componentManager in getComponentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
  public ContextWrapper componentContext;
  public boolean contextChecked;
  public boolean injected = false;

  public InjectableFragment(int layoutResId) {
    super(layoutResId);
  }

  /**
   * Builds the wrapper once from super.A(). Later changes to super.A() do not replace it.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.f_2.b(super.A(), this);
      contextChecked = ContextChecks.isValidContext(super.A());
    }
  }

  @Override
  public Context A() {
    // Returns null only while no wrapper exists and super.A() is null. Once a wrapper is built, it
    // is returned even if super.A() later becomes null.
    if ((super.A() == null) && !contextChecked) {
      return null; // Avoid creating componentContext.
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  @Override
  public LayoutInflater K0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.K0(savedInstanceState);
    // Cloning to inflate in this Fragment, rather than any parent Activity
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.c(inflater, this));
  }

  /**
   * Double-checked locking: createComponentManager runs at most once per instance.
   */
  public final dagger.hilt.android.internal.managers.f_2 getComponentManager() {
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
   * Override to create a custom {@link dagger.hilt.android.internal.managers.f_2} with custom behavior.
   */
  public dagger.hilt.android.internal.managers.f_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.f_2(this);
  }

  /**
   * The flag is set before inject, so a re-entrant call cannot inject twice. Not synchronized.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((InfoFragmentInjector) generatedComponent()).inject((InfoFragment) InjectionCasts.cast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().j();
  }

  @Override
  public e0_2.b_2 v() {
    return HiltViewModelFactories.getFragmentFactory(this, super.v());
  }

  @Override
  public void x0(Activity activity) {
    super.x0(activity);
    // A second attach must reach the same activity instance that f_2.d returns for the existing
    // wrapper; otherwise checkState fails.
    Preconditions.checkState(
        componentContext == null
            || dagger.hilt.android.internal.managers.f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public void y0(Context context) {
    // Same as x0 but without the same-activity check.
    super.y0(context);
    ensureComponentContext();
    injectOnce();
  }
}
