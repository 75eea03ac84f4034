/*
 * Hilt base class for SettingActivity. The constructor registers a context-available listener that
 * calls injectIfNeeded, so members are injected when the activity's context becomes available.
 * generatedComponent comes from an ActivityComponentManager created lazily under componentLock,
 * and the injected flag keeps injection to a single call.
 */
package app.setting.hilt;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.resource.BaseActivity;

import com.torsazo.mwf.setting.SettingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import viewmodel.HiltViewModelFactories;

public abstract class HiltSettingActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSettingActivity() {
        // The listener is registered during construction, so it is in place before the activity's
        // context becomes available.
        registerInjectListener();
    }

    public final void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context target) {
                injectIfNeeded();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field builds the manager once without locking on
        // later reads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so any repeat call returns without injecting
            // again.
            injected = true;
            ((SettingActivityInjector) generatedComponent()).injectSettingActivity((SettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to HiltViewModelFactories.createForActivity,
        // and whatever that returns is used as this activity's default.
        return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
