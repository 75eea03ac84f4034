/*
 * Wires Hilt by hand for this activity. A lazily built ActivityComponentManager supplies the
 * component, which injects the activity and is reached by fragments through generatedComponent.
 * The default view-model factory is wrapped so view models get Hilt's bindings. onCreate then
 * inflates the navigation graph itself so the start destination can be chosen at run time.
 */
package com.torsazo.mwf.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.resources2.ViewIds
import app.wear.WearStatus
import com.torsazo.mwf.magicfaces.cn.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import home.HomeActivityInjector
import viewmodel.HiltViewModelFactories

/**
 * The main screen: hosts nav_home, which starts on the guide until the user has been through it,
 * then on HomeFragment. Its fragments get their members from this activity's component.
 */
class HomeActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Built on first use, which is the injection at the top of onCreate.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as HomeActivityInjector).injectHomeActivity(this)
        // Injection runs before super.onCreate, so members are set before restored fragments
        // attach and ask for this component.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val navController = (supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_container) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.xml.nav_home)
        // The start destination must be set before the graph is assigned on the next line, because
        // assigning it navigates there at once.
        graph.startDestination = if (WearStatus.isGuidePending()) ViewIds.guideFrg else ViewIds.homeFrg
        navController.graph = graph
    }
}
