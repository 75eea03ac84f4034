/*
 * Provides SettingFragment's Hilt base: a FragmentComponentManager built on demand, a
 * fragment-scoped wrapper around the context and the layout inflater, and member injection done
 * once on attach. Either onAttach overload runs ensureContext and then injectIfNeeded, so the
 * wrapper exists before injection. Nothing here resets componentContext, contextChecked or
 * injected, so a later attach reuses them. The concrete subclass must be a SettingFragment,
 * because injection casts this to that type.
 */
package app.setting.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.resource.BaseFragment;

import checks.ContextChecks;

import com.torsazo.mwf.setting.SettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import viewmodel.HiltViewModelFactories;

public abstract class HiltSettingFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSettingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContext() {
        // The wrapper is built from the host context on the first call only; later calls keep the
        // first one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = ContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Both conditions hold only before the first attach, which yields null; after
        // contextChecked is set true, the cached wrapper is returned even without a host context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone whose context is the fragment wrapper, not the raw host
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile read skips the lock after the manager exists, and the second check under
        // componentLock ensures concurrent first callers share one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first keeps injection to one run even though both onAttach
            // overloads call this method.
            injected = true;
            ((SettingFragmentInjector) generatedComponent()).injectSettingFragment((SettingFragment) UnsafeCasts.unsafeCast(this));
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
        // This fails when an existing wrapper belongs to a different activity; with no wrapper
        // yet, any activity passes.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // super.onAttach has already run, so ensureContext sees a non-null super.getContext().
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();

    }
}
