/*
 * Supplies the Hilt plumbing under MsgNotificationSettingFragment: a lazily built
 * FragmentComponentManager, a wrapped context and layout inflater, and one-time member injection
 * on attach. Each onAttach overload calls ensureContext and then injectIfNeeded, so the wrapper
 * exists before the component is asked to inject. Neither the wrapper nor the injected flag is
 * reset here, so later attaches reuse them. The concrete subclass must be a
 * MsgNotificationSettingFragment, because injection casts this to that type.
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

import com.torsazo.mwf.setting.MsgNotificationSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import viewmodel.HiltViewModelFactories;

public abstract class HiltMsgNotificationFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltMsgNotificationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // Before any attach, super.getContext() is null and contextChecked is false, so null comes
        // back; once contextChecked is true, the cached wrapper is returned even if the host
        // context is gone.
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
        // Views inflated by this fragment get a context wrapped for it rather than the host's
        // plain context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is built, and
        // the inner check stops two threads from each creating one.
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

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext reads this flag to decide whether to hand out the wrapper when no host
            // context is present.
            contextChecked = ContextChecks.isHiltContext(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so repeated attaches through either overload
            // inject only once.
            injected = true;
            ((MsgNotificationSettingInjector) generatedComponent()).injectMsgNotificationSettingFragment((MsgNotificationSettingFragment) UnsafeCasts.unsafeCast(this));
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
        // This fails if an earlier attach built a wrapper for a different activity; on the first
        // attach componentContext is null and the check passes.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // This runs after super.onAttach so that super.getContext() is non-null when the wrapper
        // is built from it.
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
