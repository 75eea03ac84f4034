/*
 * Supplies Hilt injection for the captcha fragment. It lazily creates one component manager and
 * wraps the fragment's context and layout inflater so lookups and inflated views see the Hilt
 * component. It injects members once on attach. Each attach callback runs ensureComponentContext
 * and then inject, which reaches the component through componentManager().
 */
package app.captcha;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.account.ui.captcha.CaptchaFragment;


import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import viewmodel.HiltViewModelFactories;

import app.resource.BaseFragment;
import checks.ContextChecks;

/**
 * Hilt base fragment that {@link CaptchaFragment} extends.
 */
public abstract class CaptchaHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Written once under componentManagerLock; volatile so the unlocked first read in
     * componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper componentContext;

    /**
     * Records whether the host context was itself a Hilt context; getContext uses it to keep
     * returning the wrapper after the framework context becomes null.
     */
    public boolean hasHiltContext;

    public boolean injected = false;

    public CaptchaHiltFragment(int resId) {
        super(resId);
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the wrapper did not come from a Hilt
        // context; otherwise the cached wrapper is returned, even when detached.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings but swaps its context, so views inflated from it
        // resolve the fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is null, and the
            // second test stops two threads from each creating one.
            synchronized (componentManagerLock) {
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

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs once, and both values come from the same host context, so the wrapper and
            // hasHiltContext always describe the same attach.
            hasHiltContext = ContextChecks.isHiltContext(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Members injection runs once, through the fragment's generated component.
            ((CaptchaFragmentEntryPoint) generatedComponent()).injectCaptchaFragment((CaptchaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the fragment is reattached to a different activity than its wrapper was built on,
        // this fails with IllegalStateException before injection.
        Preconditions.checkState(
                        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads can run for one attach; the injected flag keeps members injection
        // to a single pass.
        ensureComponentContext();
        inject();
    }
}
