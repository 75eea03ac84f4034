package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.a_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.y_2;

import component.ViewModelEntryPoint;
import entrypoint.EntryPoints;
import inject.ToolbarProviderFactory;
import savedstate.ServiceInjector;

import java.util.Map;
import java.util.Set;

/**
 * A factory that creates view models whose class names are in the key set through a
 * saved-state factory and delegates to the original factory otherwise.
 */
public final class HiltViewModelFactory implements e0_2.b_2 {

    /**
     * Entry point exposing the view model providers keyed by class name.
     */
    public interface ViewModelMapEntryPoint {
        Map<String, ToolbarProviderFactory<c0_2>> getViewModelProviders();
    }

    public final Set<String> viewModelKeys;
    public final e0_2.b_2 delegate;
    public final a_2 savedStateFactory;

    public HiltViewModelFactory(
            ServiceInjector owner,
            Bundle defaultArgs,
            Set<String> viewModelKeys,
            e0_2.b_2 delegate,
            ViewModelEntryPoint viewModelComponentBuilderEntryPoint) {
        this.viewModelKeys = viewModelKeys;
        this.delegate = delegate;
        // Bound once to owner and defaultArgs, so every view model from this factory shares that
        // saved-state source.
        this.savedStateFactory = new a_2(owner, defaultArgs) {
            @Override
            public <T extends c0_2> T e(
                    String key,
                    Class<T> modelClass, y_2 handle) {

                // Providers come from a component built for this saved state handle.
                Map<String, ToolbarProviderFactory<c0_2>> viewModelProviders =
                        EntryPoints.get(
                                viewModelComponentBuilderEntryPoint.createBuilder(handle).build(),
                                ViewModelMapEntryPoint.class)
                                .getViewModelProviders();
                // Keyed by the full class name, the same form that viewModelKeys is checked
                // against in a().
                ToolbarProviderFactory<c0_2> provider = viewModelProviders.get(modelClass.getName());
                if (provider == null) {
                    // A class named in viewModelKeys but missing from the provider map fails here
                    // instead of being handed to the delegate.
                    throw new IllegalStateException(
                            "Expected the @HiltViewModel-annotated class '"
                                    + modelClass.getName()
                                    + "' to be available in the multi-binding of "
                                    + "@HiltViewModelMap but none was found.");
                }
                // Unchecked cast: the provider registered under modelClass's name is taken to
                // produce that class.
                return (T) provider.get();
            }
        };
    }

    @Override
    public <T extends c0_2> T a(Class<T> modelClass) {
        // Only classes named in viewModelKeys go through the saved-state factory, which builds a
        // fresh component per handle; all others reach delegate unchanged.
        if (viewModelKeys.contains(modelClass.getName())) {
            return savedStateFactory.a(modelClass);
        } else {
            return delegate.a(modelClass);
        }
    }
}
