package app.component;

import androidx.annotation.NonNull;

import core.Component;

/**
 * Supplies the app-level and service-level components. Neither getter may return null.
 */
public interface ComponentProvider {

    @NonNull Component getAppComponent();

    @NonNull Component getServiceComponent();
}
