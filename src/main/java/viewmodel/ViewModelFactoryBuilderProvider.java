/*
 * Wraps construction of ViewModelFactoryBuilder in a static method that passes the application,
 * the set of view model class names and the component builder straight through.
 */
package viewmodel;

import android.app.Application;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/**
 * A provider class to create {@link HiltViewModelFactories.ViewModelFactoryBuilder}s.
 */
public final class ViewModelFactoryBuilderProvider {
    public static HiltViewModelFactories.ViewModelFactoryBuilder provide(
            Application app,
            Set<String> viewModelKeys,
            ViewModelComponentBuilder entryPoint) {

        return new HiltViewModelFactories.ViewModelFactoryBuilder(app, viewModelKeys, entryPoint);
    }
}
