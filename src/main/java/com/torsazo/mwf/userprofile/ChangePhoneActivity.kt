/*
 * Hosts the change-phone flow: on creation it finds the NavHostFragment in its layout, inflates
 * the change-phone navigation graph and starts it at the old-phone step.
 */
package com.torsazo.mwf.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.torsazo.mwf.magicfaces.cn.R
import com.torsazo.mwf.magicfaces.cn.databinding.ActivityChangePhoneBinding
import baseactivity.BaseNavActivity

class ChangePhoneActivity : BaseNavActivity<ActivityChangePhoneBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(inflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.change_phone)
        setupNavGraph()
    }

    private fun setupNavGraph() {
        // The cast fails at runtime unless the layout puts a NavHostFragment under this id.
        val host = supportFragmentManager.findFragmentById(
            R.id.changePhoneMainContent
        ) as NavHostFragment
        val navController = host.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_change_phone)
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to the start destination right away.
        graph.setStartDestination(R.id.oldPhoneFrg)
        navController.graph = graph
    }
}
