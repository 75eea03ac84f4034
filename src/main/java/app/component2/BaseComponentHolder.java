package app.component2;

import app.hilt.GeneratedComponentOwner;
import app.hilt.Injectable;

/**
 * Component base that exposes the listed entry points.
 */
public abstract class BaseComponentHolder implements
    GeneratedComponentOwner,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2,
    Injectable {
}
