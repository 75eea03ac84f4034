/*
 * Property delegates that create view bindings. The fragment delegate binds on first read against
 * the fragment's current view and binds again when that view object changes. The activity delegate
 * inflates once through the activity's LayoutInflater.
 */
package com.torsazo.mwf.base.utils

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A fragment's binding, bound to its current view (bound again when the view is created again). */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var view: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // requireView throws IllegalStateException when the fragment has no view. Reading the
            // property before onCreateView returns, or after onDestroyView, therefore fails here.
            val current = thisRef.requireView()
            // The identity check catches a recreated view even while the old binding is still
            // held. This happens when a fragment gets a new view after its old one was destroyed.
            if (binding == null || view !== current) {
                binding = bind(current)
                view = current
            }
            return binding!!
        }
    }

fun <T : Any> Fragment.fragmentViewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = viewBinding(bind)

/** An activity's binding, inflated on first use (before setContentView(binding.root)). */
fun <T : Any> AppCompatActivity.viewBinding(inflate: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }
