package accountui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.account.ui.account.InputAccountFragment;
import com.torsazo.mwf.account.ui.oldcaptcha.OldCaptchaFragment;

import app.resource.BaseFragment;
import checks.ContextChecks;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import viewmodel.HiltViewModelFactories;

/**
 * Supplies the Hilt component and member injection for the input-account and old-captcha screens, in the same way
 * as BaseLoginFragment does for the login screen.
 */
public abstract class BaseAccountFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean isContextFromActivity;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public BaseAccountFragment(int layoutId) {
        super(layoutId);
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextFromActivity = ContextChecks.isActivityContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !isContextFromActivity) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            AccountFragmentInjector injector = (AccountFragmentInjector) generatedComponent();
            if (this instanceof OldCaptchaFragment) {
                injector.injectOldCaptchaFragment((OldCaptchaFragment) UnsafeCasts.unsafeCast(this));
            } else {
                injector.injectInputAccountFragment((InputAccountFragment) UnsafeCasts.unsafeCast(this));
            }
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

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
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
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }
}
