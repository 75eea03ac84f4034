/*
 * Builds WatchSettingFragment's Hilt support: a lazily created FragmentComponentManager, a context
 * and layout inflater wrapped for this fragment, and member injection performed once on attach.
 * Each onAttach overload calls ensureContext before injectIfNeeded, so the wrapped context is
 * ready before injection. componentContext, contextChecked and injected are not cleared here, so a
 * repeat attach reuses them. The concrete subclass must be a WatchSettingFragment, since injection
 * casts this to that type.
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

import com.torsazo.mwf.setting.WatchSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import viewmodel.HiltViewModelFactories;

public abstract class HiltWatchSettingFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltWatchSettingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContext() {
        // Only the first call wraps the host context; later calls keep that wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = ContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // It returns null before any attach; once contextChecked is true, it returns the stored
        // wrapper even if super.getContext() is null.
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
        // Views inflated here see this fragment's wrapped context instead of the host's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field avoids locking once set, and the recheck
        // under componentLock prevents a second manager when threads race.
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
            // The flag is raised before injecting, so injection happens only once whichever
            // overload attaches.
            injected = true;
            ((WatchSettingInjector) generatedComponent()).injectWatchSettingFragment((WatchSettingFragment) UnsafeCasts.unsafeCast(this));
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
        // This refuses an attach whose activity differs from the one behind an existing wrapper;
        // the first attach has no wrapper and passes.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper is built after super.onAttach, so the host context it wraps is set.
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
