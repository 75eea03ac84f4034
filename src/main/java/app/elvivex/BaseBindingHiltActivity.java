package app.elvivex;

import android.content.Context;

import androidx.lifecycle.e0_2;

import com.torsazo.mwf.accountandsafety.AccountAndSafetyActivity;

import app.resource.BaseBindingActivity;

import components.GeneratedComponent;
import components.InjectionCasts;

import contextaware.ContextAvailableListener;

import dagger.hilt.android.internal.managers.a_2;

import androidx.viewbinding.ViewBinding;

import viewmodel.HiltViewModelFactories;

/**
 * Hilt base activity that {@link AccountAndSafetyActivity} extends.
 * @param <VB> view binding type of the activity
 */
public abstract class BaseBindingHiltActivity<VB extends ViewBinding>
        extends BaseBindingActivity<VB> implements GeneratedComponent {
    /**
     * volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public BaseBindingHiltActivity() {
        super();
        // Registered in the constructor so injection runs from the context-available callback,
        // without relying on subclass code to call it.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, so it is
     * created at most once.
     */
    public final a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    public void inject() {
        // The flag is set first, so repeated context-available callbacks inject only once.
        if (!injected) {
            injected = true;
            // Members injection runs once, through the activity's generated component.
            ((AccountAndSafetyEntryPoint) generatedComponent()).injectAccountAndSafetyActivity((AccountAndSafetyActivity) InjectionCasts.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().j();
    }

    @Override
    public e0_2.b_2 v() {
        return HiltViewModelFactories.createForActivity(this, super.v());
    }
}
