package app.captcha;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e0_2;

import com.torsazo.mwf.account.ui.captcha.CaptchaFragment;

import contexts.ContextChecks;

import components.GeneratedComponent;
import components.InjectionCasts;
import components.Preconditions;

import dagger.hilt.android.internal.managers.f_2;

import viewmodel.HiltViewModelFactories;

import app.resource.BaseFragment;

/**
 * Hilt base fragment that {@link CaptchaFragment} extends.
 */
public abstract class CaptchaHiltFragment extends BaseFragment implements GeneratedComponent {

    /**
     * volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile f_2 componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper componentContext;

    public boolean hasHiltContext;

    public boolean injected = false;

    public CaptchaHiltFragment(int resId) {
        super(resId);
    }

    @Override
    public Context A() {
        // With no context from super and no Hilt context seen yet, this returns null instead of
        // building a component context.
        if (super.A() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater K0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K0(savedInstanceState);
        // The inflater is cloned rather than changed, so the inflater returned by super stays as
        // it was.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, so it is
     * created at most once.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public final void ensureComponentContext() {
        // The wrapped context is built once, and later attach calls reuse it.
        if (componentContext == null) {
            componentContext = f_2.b(super.A(), this);
            hasHiltContext = ContextChecks.isHiltContext(super.A());
        }
    }

    public void inject() {
        // The flag is set before injecting, so repeated attach callbacks inject only once.
        if (!injected) {
            injected = true;
            // Members injection runs once, through the fragment's generated component.
            ((CaptchaFragmentEntryPoint) generatedComponent()).injectCaptchaFragment((CaptchaFragment) InjectionCasts.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().j();
    }

    @Override
    public e0_2.b_2 v() {
        return HiltViewModelFactories.createForFragment(this, super.v());
    }

    @Override
    public void x0(Activity activity) {
        super.x0(activity);
        // Once a component context exists, attaching with a different activity throws
        // IllegalStateException with this message.
        Preconditions.checkState(
                        componentContext == null || f_2.d(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void y0(Context context) {
        super.y0(context);
        ensureComponentContext();
        inject();
    }
}
