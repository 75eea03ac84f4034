package account2;

import android.content.Context;

import androidx.lifecycle.e0_2;

import com.torsazo.mwf.account.AccountHomeActivity;

import app.resource.BaseActivity;
import context.ContextListener;
import injection.GeneratedComponent;
import injection.InjectionCasts;
import viewmodel.HiltViewModelFactories;

/**
 * Holds a lazily built component manager and injects the activity once a context is available.
 */
public abstract class BaseAccountHomeActivity extends BaseActivity implements GeneratedComponent {
   public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public BaseAccountHomeActivity() {
      // The lock is assigned before the listener is registered, so an inject triggered by that
      // listener never synchronizes on null.
      this.componentManagerLock = new Object();
      this.injected = false;
      this.registerContextListener();
   }

   /**
    * Injection runs from onContextAvailable, not from the constructor.
    */
   public final void registerContextListener() {
      this.O(new ContextListener() {
         @Override
         public void onContextAvailable(Context context) {
            BaseAccountHomeActivity.this.inject();
         }
      });
   }

   // Lazily creates the component manager with double-checked locking.
   public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
      // componentManager is volatile, so an instance published by another thread is seen fully
      // built. The second null check inside the lock keeps two threads from both creating one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * getComponentManager calls this at most once per instance, and only while holding
    * componentManagerLock.
    */
   public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
      return new dagger.hilt.android.internal.managers.a_2(this);
   }

   public void inject() {
      // The flag is set before the injection call, so a re-entrant call to inject skips the
      // injection instead of running it twice.
      if (!this.injected) {
         this.injected = true;
         ((AccountHomeInjector)this.generatedComponent()).injectAccountHomeActivity((AccountHomeActivity)InjectionCasts.cast(this));
      }
   }

   /**
    * Throws ClassCastException in inject if the returned component does not implement
    * AccountHomeInjector.
    */
   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().j();
   }

   @Override
   public e0_2.b_2 getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
   }
}
