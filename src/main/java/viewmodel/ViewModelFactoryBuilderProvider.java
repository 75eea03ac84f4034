package viewmodel;

import android.app.Application;

import component.ViewModelEntryPoint;
import inject.ToolbarProviderFactory;

import java.util.Set;

/**
 * A provider class to create {@link HiltViewModelFactories.ViewModelFactoryBuilder}s, typed as a
 * {@link ToolbarProviderFactory}.
 */
public final class ViewModelFactoryBuilderProvider
        implements ToolbarProviderFactory {
    /**
     * Returns a new builder on every call; the key set and entry point are stored by reference,
     * not copied.
     */
    public static HiltViewModelFactories.ViewModelFactoryBuilder provide(
            Application app,
            Set<String> viewModelKeys,
            ViewModelEntryPoint entryPoint) {

        return new HiltViewModelFactories.ViewModelFactoryBuilder(app, viewModelKeys, entryPoint);
    }
}
