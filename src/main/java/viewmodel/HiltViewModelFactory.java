package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.EntryPoints;
import javax.inject.Provider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.Set;

/**
 * A factory that creates view models whose class names are in the key set through a
 * saved-state factory and delegates to the original factory otherwise.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Entry point exposing the view model providers keyed by class name.
     */
    public interface ViewModelMapEntryPoint {
        Map<String, Provider<ViewModel>> getViewModelProviders();
    }

    public final Set<String> viewModelKeys;
    public final ViewModelProvider.Factory delegate;
    public final AbstractSavedStateViewModelFactory savedStateFactory;

    public HiltViewModelFactory(
            SavedStateRegistryOwner owner,
            Bundle defaultArgs,
            Set<String> viewModelKeys,
            ViewModelProvider.Factory delegate,
            ViewModelComponentBuilder viewModelComponentBuilderEntryPoint) {
        this.viewModelKeys = viewModelKeys;
        this.delegate = delegate;
        // Bound once to owner and defaultArgs, so every view model from this factory shares that
        // saved-state source.
        this.savedStateFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            public <T extends ViewModel> T create(
                    String key,
                    Class<T> modelClass, SavedStateHandle handle) {

                // Providers come from a component built for this saved state handle.
                Map<String, Provider<ViewModel>> viewModelProviders =
                        EntryPoints.get(
                                viewModelComponentBuilderEntryPoint.savedStateHandle(handle).build(),
                                ViewModelMapEntryPoint.class)
                                .getViewModelProviders();
                // Keyed by the full class name, the same form that viewModelKeys is checked
                // against in create().
                Provider<ViewModel> provider = viewModelProviders.get(modelClass.getName());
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
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only classes named in viewModelKeys go through the saved-state factory, which builds a
        // fresh component per handle; all others reach delegate unchanged.
        if (viewModelKeys.contains(modelClass.getName())) {
            return savedStateFactory.create(modelClass);
        } else {
            return delegate.create(modelClass);
        }
    }
}
