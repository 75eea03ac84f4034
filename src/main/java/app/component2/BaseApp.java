/*
 * Base application that builds the dependency-injection component on first use and injects the
 * application once, at the start of onCreate. generatedComponent goes through componentManager,
 * whose supplier builds the component with this application as its context. inject casts that
 * component to AppInjector and this object to MagicPhoneCnApp, so both casts fail unless the
 * subclass and the component have those types.
 */
package app.component2;

import android.app.Application;

import com.torsazo.mwf.MagicPhoneCnApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class BaseApp extends Application implements GeneratedComponentManager {
    /**
     * The component is built on the first generatedComponent call, with this application wrapped
     * in the ApplicationContextModule.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .appModule(new ApplicationContextModule(BaseApp.this))
                    .build2();
        }
    });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    public boolean injected = false;

    /**
     * The flag is set before the call, so repeated calls do nothing and a call that throws is not
     * retried.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject((MagicPhoneCnApp) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so members are set before the platform callback
        // and before any code after super in a subclass's onCreate.
        inject();
        super.onCreate();
    }
}
