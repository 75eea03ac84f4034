package app.component2;

import app.hilt.ContextChecks;
import app.hilt.Injectable;

/**
 * Component base that exposes the listed entry points.
 */
public abstract class ServiceComponentBase implements
    ServiceInjector,
    ContextChecks.ContextCallback,
    dagger.hilt.android.internal.managers.b_2.b_3,
    Injectable {

}
