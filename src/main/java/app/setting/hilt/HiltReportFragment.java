/*
 * Gives ReportFragment its Hilt setup: a FragmentComponentManager created on first use, a context
 * and layout inflater wrapped for this fragment, and member injection that runs once when the
 * fragment attaches. Both onAttach overloads call ensureContext before injectIfNeeded, so the
 * wrapped context is built before injection asks the component for anything. The wrapper,
 * contextChecked and injected are never cleared here, so a re-attach reuses them. The concrete
 * subclass must be a ReportFragment, since injection casts this to that type.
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

import com.torsazo.mwf.setting.ReportFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import viewmodel.HiltViewModelFactories;

public abstract class HiltReportFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltReportFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContext() {
        // Only the first call builds the wrapper; later calls keep it, even if the host context
        // has changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = ContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // It returns null before the first attach; after contextChecked becomes true, it returns
        // the cached wrapper even when super.getContext() is null.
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
        // The inflater is cloned around a fragment-scoped wrapper, so inflated views see this
        // fragment's context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile field lets built-manager reads skip the lock, and the check repeated under
        // componentLock creates the manager once when threads race.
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
            // Marking injected before the call limits injection to one run across both onAttach
            // overloads.
            injected = true;
            ((ReportFragmentInjector) generatedComponent()).injectReportFragment((ReportFragment) UnsafeCasts.unsafeCast(this));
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
        // This rejects an attach to an activity other than the one the existing wrapper was built
        // for; it passes when no wrapper exists yet.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // ensureContext comes after super.onAttach, so super.getContext() is available to wrap.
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
