/*
 * Supplies Hilt injection for the account-and-safety activity. The constructor registers a
 * listener so members injection runs when the activity's context becomes available. The component
 * is reached through one lazily created manager, and the injected flag limits injection to a
 * single pass even if the callback fires again.
 */
package app.elvivex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.accountandsafety.AccountAndSafetyActivity;

import app.resource.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import viewmodel.HiltViewModelFactories;

/**
 * Hilt base activity that {@link AccountAndSafetyActivity} extends.
 * @param <VB> view binding type of the activity
 */
public abstract class BaseBindingHiltActivity<VB extends ViewBinding>
        extends BaseBindingActivity<VB> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public BaseBindingHiltActivity() {
        super();
        // Registering in the constructor puts the listener in place before the activity's context
        // becomes available, so it cannot miss that event.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentManagerLock; the volatile field lets the unlocked
        // read see a fully built manager once it is published.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    public void inject() {
        if (!injected) {
            // Set before injecting, so a repeated callback returns at once instead of injecting
            // twice.
            injected = true;
            // Members injection runs once, through the activity's generated component.
            ((AccountAndSafetyEntryPoint) generatedComponent()).injectAccountAndSafetyActivity((AccountAndSafetyActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited default factory to HiltViewModelFactories, which returns the
        // factory used for this activity's view models.
        return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
