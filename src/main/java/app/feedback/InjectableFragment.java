/*
 * Base fragment that connects Hilt injection to PickWatchFaceStyleFragment. On attach it wraps the
 * host context through FragmentComponentManager. It then injects once, by casting the lazily
 * created generated component to FragmentInjector. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the default ViewModel factory is replaced by one from
 * HiltViewModelFactories. contextWrapper, getContextFixEnabled and injected are set during the
 * first attach and kept afterwards.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.account.ui.pickwatchfacestyle.PickWatchFaceStyleFragment;

import app.resource.BaseFragment;
import checks.ContextChecks;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import viewmodel.HiltViewModelFactories;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    // Only the first wrapped context is stored; later calls keep returning the same wrapper.
    public ContextWrapper contextWrapper;
    /**
     * Stays false until initContextWrapper runs, so before the first attach getContext returns
     * null whenever the host context is absent.
     */
    public boolean getContextFixEnabled;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableFragment(int id) {
        super(id);
    }


    @Override
    public Context getContext() {
        // After attach the stored wrapper is returned; once the host context is gone, it is still
        // returned only if the fix flag was set, and null otherwise.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context makes views inflated by this fragment see the component
        // manager's context rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager, guarded by the component lock.
     */
    public final FragmentComponentManager getComponentManager() {
        // volatile plus the second null check under the lock make concurrent first callers share
        // one manager.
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
     * Creates the component manager. This method can be overridden to return a different component manager if
     * necessary.
     *
     * @return The created ComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixEnabled = ContextChecks.isContextFixEnabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Both onAttach overloads call inject, and the flag limits injection to one run per
            // fragment instance.
            FragmentInjector injector = ((FragmentInjector) generatedComponent());
            injector.injectPickWatchFaceStyleFragment((PickWatchFaceStyleFragment) UnsafeCasts.unsafeCast(this));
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

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists but belongs to a different
        // activity, that is, when the same instance is attached to a new host.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
