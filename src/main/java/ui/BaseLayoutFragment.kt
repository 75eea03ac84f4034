/*
 * Wraps the fragment's context and layout inflater so they carry the fragment's Hilt component. It
 * injects the fragment's members once, on first attach, and gives view models a factory built by
 * HiltViewModelFactories.
 */
package ui

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.resource.BaseFragment
import app.screen.ScreenInjector
import com.torsazo.mwf.main.HomeFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import viewmodel.HiltViewModelFactories

/**
 * Hilt base of HomeFragment: it gets its members from the hosting activity's component when it is
 * attached, and its view models through the Hilt factory.
 */
abstract class BaseLayoutFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId), GeneratedComponentManager<Any> {
    /**
     * Built on first use, once the fragment exists.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var componentContext: ContextWrapper? = null
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Returns the wrapper only while a host context exists, so a detached fragment still returns
     * null.
     */
    override fun getContext(): Context? = super.getContext()?.let { componentContext }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // super.getContext() is used because the override above returns null until the wrapper is
        // set; the wrapper is made once and reused on later attaches.
        if (componentContext == null) componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        // The flag keeps a re-attached fragment from being injected twice; only a HomeFragment can
        // pass the cast, so any other subclass throws here.
        if (!injected) {
            injected = true
            (generatedComponent() as ScreenInjector).injectHomeFragment(this as HomeFragment)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the context that carries the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory())
}
