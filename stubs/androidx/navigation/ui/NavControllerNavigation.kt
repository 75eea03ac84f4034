// Stand-in for the navigation-ui-ktx extension (the -ktx artifact is not served here).
@file:JvmName("NavControllerNavigationKt")
package androidx.navigation.ui

import androidx.navigation.NavController

fun NavController.navigateUp(configuration: AppBarConfiguration): Boolean =
    NavigationUI.navigateUp(this, configuration)
