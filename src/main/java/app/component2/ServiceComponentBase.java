package app.component2;

import checks.ContextChecks;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component base that exposes the listed entry points.
 */
public abstract class ServiceComponentBase implements
    AppInjector,
    ContextChecks.ContextCallback,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {

}
