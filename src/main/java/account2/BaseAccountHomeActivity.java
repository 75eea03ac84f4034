/*
 * Provides dependency injection for an account home activity. A lazily built activity component
 * manager supplies the generated component, and a context-available listener registered in the
 * constructor asks that component to inject the activity once. The same setup backs the view model
 * factory, and onCreate then shows whatever layout the subclass names.
 */
package account2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torsazo.mwf.account.AccountHomeActivity;

import app.resource.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import viewmodel.HiltViewModelFactories;

public abstract class BaseAccountHomeActivity extends BaseActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that a thread passing the unsynchronized null check in getComponentManager sees a
    * fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Guards inject so that a repeated context callback does not inject the activity a second time.
    */
   public boolean injected;

   public BaseAccountHomeActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registered in the constructor so that the listener is in place before the activity
      // receives its context.
      this.registerContextListener();
   }

   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            BaseAccountHomeActivity.this.inject();
         }
      });
   }

   // Lazily creates the component manager with double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      // The flag is set before injecting. The generated component must implement
      // AccountHomeInjector, and the runtime object must be an AccountHomeActivity, or a
      // ClassCastException follows.
      if (!this.injected) {
         this.injected = true;
         ((AccountHomeInjector)this.generatedComponent()).injectAccountHomeActivity((AccountHomeActivity)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the inherited factory so that Hilt can build view models for this activity, with the
      // inherited factory kept as the delegate.
      return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
   }

   /** The layout the activity shows, set as its content in onCreate. */
   public abstract int getLayoutResId();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The content is set only after the superclass setup has run, using the layout id the
      // subclass gives.
      this.setContentView(this.getLayoutResId());
   }
}
