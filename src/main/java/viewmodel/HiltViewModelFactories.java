package viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.e0_2;

import component.ViewModelEntryPoint;
import entrypoint.EntryPoints;
import savedstate.ServiceInjector;

import java.util.Set;

/**
 * Namespace class for creating HiltViewModels
 */
public final class HiltViewModelFactories {

    /**
     * Returns an implementation of {@link e0_2.b_2} for an activity.
     */
    public static e0_2.b_2 createForActivity(
            ComponentActivity activity, e0_2.b_2 delegateFactory) {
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
     * Returns an implementation of {@link e0_2.b_2} for a fragment.
     */
    public static e0_2.b_2 createForFragment(
            Fragment fragment, e0_2.b_2 delegateFactory) {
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
     * Builder type for creating a {@link e0_2.b_2} implementation for HiltViewModels.
     */
    public static final class ViewModelFactoryBuilder {
        public final Application application;
        /**
         * viewModelKeys and entryPoint are shared by every factory this builder creates.
         */
        public final Set<String> viewModelKeys;
        public final ViewModelEntryPoint entryPoint;

        public ViewModelFactoryBuilder(Application application, Set<String> viewModelKeys,
                                ViewModelEntryPoint entryPoint) {
            this.application = application;
            this.viewModelKeys = viewModelKeys;
            this.entryPoint = entryPoint;
        }

        /**
         * Returns an extended implementation of {@link e0_2.b_2} for an activity.
         */
        public e0_2.b_2 createForActivity(ComponentActivity activity,
                           e0_2.b_2 delegateFactory) {
            // Intent extras become the default arguments; a missing intent gives null default
            // arguments.
            return create(activity,
                    activity.getIntent() != null ? activity.getIntent().getExtras() : null,
                    delegateFactory);
        }

        /**
         * Returns an extended implementation of {@link e0_2.b_2} for a fragment.
         */
        public e0_2.b_2 createForFragment(Fragment fragment, e0_2.b_2 delegateFactory) {
            return create(fragment, fragment.y(), delegateFactory);
        }

        /**
         * owner supplies the saved state; defaultArgs may be null.
         */
        public final e0_2.b_2 create(
                ServiceInjector owner, Bundle defaultArgs, e0_2.b_2 delegateFactory) {
            if (delegateFactory == null) {
                // Falls back to a saved-state factory when no delegate is given.
                delegateFactory = new a0_2(application, owner, defaultArgs);
            }

            // The returned factory uses viewModelKeys to decide, per class, whether the Hilt path
            // or delegateFactory builds each view model.
            return new HiltViewModelFactory(owner, defaultArgs, viewModelKeys, delegateFactory,
                    entryPoint);
        }
    }
}
