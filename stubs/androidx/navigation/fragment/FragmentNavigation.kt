// Stand-in for the navigation-fragment-ktx extension (the -ktx artifact is not served here):
// Fragment.findNavController() is NavHostFragment.findNavController(fragment).
@file:JvmName("FragmentNavigationKt")
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
