package app.component2;

import account.AccountHomeActivityInjector;

import elvivex.AccountAndSafetyActivityInjector;

import browser.BrowserActivityInjector;

import components.ComponentOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import delete.DeleteAccountActivityInjector;

import generated.GeneratedComponent;

import home.HomeActivityInjector;

import app.setting.hilt.SettingActivityInjector;

import viewmodel.HiltViewModelFactories;

/**
 * ActivityCImpl extends this class, so it must implement every activity injector listed here, plus
 * the view model and fragment builder entry points.
 */
public abstract class GeneratedComponentBase implements AccountHomeActivityInjector, DeleteAccountActivityInjector, AccountAndSafetyActivityInjector, BrowserActivityInjector, HomeActivityInjector, SettingActivityInjector, ComponentOwner, HiltViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
