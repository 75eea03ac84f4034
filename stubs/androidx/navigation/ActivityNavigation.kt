// Stand-in for the navigation-runtime-ktx extensions (the -ktx artifact is not served here).
@file:JvmName("ActivityNavigationKt")
package androidx.navigation

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

fun Activity.findNavController(@IdRes viewId: Int): NavController = Navigation.findNavController(this, viewId)

fun View.findNavController(): NavController = Navigation.findNavController(this)
