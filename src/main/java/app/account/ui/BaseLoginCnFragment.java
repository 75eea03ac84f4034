/*
 * Wires Dagger Hilt into LoginCnFragment. On attach, the host context is wrapped by
 * FragmentComponentManager, and the fragment's members are injected once through a component that
 * must implement LoginCnFragmentInjector. getContext and the layout inflater hand out the wrapped
 * context, and view models come from a Hilt factory layered over the default one. The component
 * manager is built lazily and shared by generatedComponent, while the wrapper and the injected
 * flag are fixed on first attach.
 */
package app.account.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.account.ui.login.LoginCnFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.resource.BaseFragment;
import checks.ContextChecks;

import viewmodel.HiltViewModelFactories;

public abstract class BaseLoginCnFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean fromHiltContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public BaseLoginCnFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Builds the wrapper only once, from the context the fragment holds at that moment, and
     * records ContextChecks.isHiltContext for that same context. Later attaches reuse both.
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
        // Inflation goes through a clone of the inherited inflater bound to a wrapper, so views
        // built from this fragment's layout see the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check under the lock stops two threads from each creating one.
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
     * Overridable factory; getComponentManager is final and calls this at most once per instance,
     * under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's members once, on the first attach.
    public void injectFragment() {
        if (!injected) {
            // The flag is set before injecting, so a later attach, or the other onAttach overload,
            // does nothing. The cast fails with ClassCastException if this object is not a
            // LoginCnFragment.
            injected = true;
            ((LoginCnFragmentInjector) generatedComponent())
                    .injectLoginCnFragment((LoginCnFragment) UnsafeCasts.unsafeCast(this));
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
        // Fails if the fragment is re-attached to a different activity than the one the existing
        // wrapper was built from. On the first attach the wrapper is still null, so the check
        // passes.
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
        // Unlike the Activity overload, this path does no same-activity check before reusing the
        // wrapper.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

}
