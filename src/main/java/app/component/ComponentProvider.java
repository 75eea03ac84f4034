/*
 * Declares two methods, each returning a non-null RxJava Scheduler.
 */
package app.component;

import androidx.annotation.NonNull;

import rx.Scheduler;

public interface ComponentProvider {

    @NonNull Scheduler getAppComponent();

    @NonNull Scheduler getServiceComponent();
}
