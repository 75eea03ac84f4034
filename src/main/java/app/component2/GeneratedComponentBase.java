/*
 * Abstract base for the activity-level component. It joins the per-activity injector interfaces
 * with Hilt's ActivityComponent, the view-model factory entry point and the fragment-builder entry
 * point, so ActivityCImpl must supply each of their methods.
 */
package app.component2;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import app.setting.hilt.SettingActivityInjector;
import home.HomeActivityInjector;
import browser.BrowserActivityInjector;

import account2.AccountHomeInjector;

import app.elvivex.AccountAndSafetyEntryPoint;

import viewmodel.HiltViewModelFactories;

public abstract class GeneratedComponentBase implements HomeActivityInjector, BrowserActivityInjector, AccountHomeInjector, AccountAndSafetyEntryPoint, SettingActivityInjector, ActivityComponent, HiltViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
