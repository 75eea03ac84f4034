package viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.EntryPoints;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

/**
 * Namespace class for creating HiltViewModels
 */
public final class HiltViewModelFactories {

    /**
     * Returns an implementation of {@link ViewModelProvider.Factory} for an activity.
     */
    public static ViewModelProvider.Factory createForActivity(
            ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        // The entry point is looked up from the activity on every call; nothing is cached here.
        ActivityEntryPoint entryPoint =
                EntryPoints.get(
                        activity,
                        ActivityEntryPoint.class);

        return entryPoint.getBuilder().createForActivity(activity, delegateFactory);
    }

    /**
     * Hilt injected entry point for {@link ViewModelFactoryBuilder}
     */
    public interface ActivityEntryPoint {
        ViewModelFactoryBuilder getBuilder();
    }

    /**
     * Returns an implementation of {@link ViewModelProvider.Factory} for a fragment.
     */
    public static ViewModelProvider.Factory createForFragment(
            Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        FragmentEntryPoint entryPoint =
                EntryPoints.get(
                        fragment,
                        FragmentEntryPoint.class);

        // Same flow as the activity case, with the fragment as both entry-point source and owner.
        return entryPoint.getBuilder().createForFragment(fragment, delegateFactory);
    }

    /**
     * Hilt injected entry point for {@link ViewModelFactoryBuilder}
     */
    public interface FragmentEntryPoint {
        ViewModelFactoryBuilder getBuilder();
    }

    /**
     * Builder type for creating a {@link ViewModelProvider.Factory} implementation for HiltViewModels.
     */
    public static final class ViewModelFactoryBuilder {
        public final Application application;
        /**
         * viewModelKeys and entryPoint are shared by every factory this builder creates.
         */
        public final Set<String> viewModelKeys;
        public final ViewModelComponentBuilder entryPoint;

        public ViewModelFactoryBuilder(Application application, Set<String> viewModelKeys,
                                ViewModelComponentBuilder entryPoint) {
            this.application = application;
            this.viewModelKeys = viewModelKeys;
            this.entryPoint = entryPoint;
        }

        /**
         * Returns an extended implementation of {@link ViewModelProvider.Factory} for an activity.
         */
        public ViewModelProvider.Factory createForActivity(ComponentActivity activity,
                           ViewModelProvider.Factory delegateFactory) {
            // Intent extras become the default arguments; a missing intent gives null default
            // arguments.
            return create(activity,
                    activity.getIntent() != null ? activity.getIntent().getExtras() : null,
                    delegateFactory);
        }

        /**
         * Returns an extended implementation of {@link ViewModelProvider.Factory} for a fragment.
         */
        public ViewModelProvider.Factory createForFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
            return create(fragment, fragment.getArguments(), delegateFactory);
        }

        /**
         * owner supplies the saved state; defaultArgs may be null.
         */
        public final ViewModelProvider.Factory create(
                SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegateFactory) {
            if (delegateFactory == null) {
                // Falls back to a saved-state factory when no delegate is given.
                delegateFactory = new SavedStateViewModelFactory(application, owner, defaultArgs);
            }

            // The returned factory uses viewModelKeys to decide, per class, whether the Hilt path
            // or delegateFactory builds each view model.
            return new HiltViewModelFactory(owner, defaultArgs, viewModelKeys, delegateFactory,
                    entryPoint);
        }
    }
}
