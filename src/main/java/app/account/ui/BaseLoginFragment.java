/*
 * Wires Dagger Hilt into LoginFragment. The first attach wraps the host context through
 * FragmentComponentManager and injects the fragment's members through a component cast to
 * LoginFragmentInjector. getContext and onGetLayoutInflater then expose that wrapped context.
 * generatedComponent reads one lazily built FragmentComponentManager, and
 * getDefaultViewModelProviderFactory layers Hilt's view model factory over the inherited one.
 * Because the wrapper and the injected flag are set once, a retained instance attached again keeps
 * its first context.
 */
package app.account.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.account.ui.login.LoginFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.resource.BaseFragment;
import checks.ContextChecks;

import viewmodel.HiltViewModelFactories;

public abstract class BaseLoginFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean fromHiltContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public BaseLoginFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Runs once per instance. The first context seen decides both the wrapper and
     * fromHiltContext (Hilt's get-context fix turned off) for the fragment's whole life.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fromHiltContext = ContextChecks.isHiltContext(super.getContext());
        }
    }

    /**
     * Returns null while detached, unless Hilt's get-context fix is turned off; in that case the
     * wrapper built first keeps being returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !fromHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inherited inflater with a wrapped context makes every view inflated for this
        // fragment see the component-aware context, not the bare host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The field is volatile and checked twice around the lock, so one manager is created even
        // under concurrent first calls, and later calls take no lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called only from getComponentManager, under the lock and at most once per instance; a
     * subclass may override it to supply another manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's members once, on the first attach.
    public void injectFragment() {
        if (!injected) {
            // Marking injected first makes repeat calls from either onAttach overload no-ops. The
            // cast throws ClassCastException unless this object is a LoginFragment and the
            // component implements LoginFragmentInjector.
            injected = true;
            ((LoginFragmentInjector) generatedComponent())
                    .injectLoginFragment((LoginFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForFragment(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet. It fails with the quoted message
        // if a later attach brings an activity other than the one found in the stored wrapper.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // This overload skips the activity comparison, so only the Activity path guards against
        // re-attaching to a different host.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

}
