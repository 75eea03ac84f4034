/*
 * Hilt base for fragments with a content layout. It wraps the host context so Hilt can resolve
 * this fragment's component, creates the FragmentComponentManager lazily, and injects once on
 * attach. Injection casts the generated component to PickWatchFaceInjector and this instance to
 * PickWatchFaceFragment, so it works only for that fragment type. Layout inflation and default
 * view-model creation also go through Hilt's wrappers.
 */
package app.watchface.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.account.ui.pickwatchface.PickWatchFaceFragment;

import app.resource.BaseFragment;

import checks.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import viewmodel.HiltViewModelFactories;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once by initContextWrapper and not cleared in this class, so a later attach reuses
     * it.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of ContextChecks.isActivityContext on the base context at the time the
     * wrapper was created. getContext relies on it once the base context is gone.
     */
    public boolean contextChecked;

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // makes sure the wrapper exists and returns it, even after the base context has gone.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper resolves to a different activity from the one now
        // attaching, which means the same instance is being attached to another activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach overloads set up the wrapper and inject. The framework's Context overload
        // can call the Activity one, and the injected flag keeps injection to a single run.
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a Hilt context wrapper lets views inflated for this fragment
        // reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock makes sure only one is created.
     */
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
     * Creates the component manager. This can be overridden to return a different manager if needed.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            // Uses super.getContext rather than the overridden getContext, which would call back
            // into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = ContextChecks.isActivityContext(super.getContext());
        }
    }

    /**
     * Injects the fragment.
     */
    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a throwing injection is not retried. The cast
            // to PickWatchFaceFragment throws ClassCastException for any other subclass.
            injected = true;
            ((PickWatchFaceInjector) generatedComponent()).injectPickWatchFaceFragment((PickWatchFaceFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default view-model factory with HiltViewModelFactories and passes the
        // superclass factory along.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
