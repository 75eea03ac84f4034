package app.component;

import androidx.annotation.NonNull;

import application.AppComponentProvider;
import core.Component;
import service.ServiceComponentProvider;

public class DefaultComponentProvider implements ComponentProvider {

    public static DefaultComponentProvider instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance through this method.
     */
    public synchronized static DefaultComponentProvider getInstance() {
        if (instance == null) {
            instance = new DefaultComponentProvider();
        }
        return instance;
    }

    @NonNull
    @Override
    public Component getAppComponent() {
        // Each call delegates to the static provider, and nothing is cached here.
        return AppComponentProvider.get();
    }

    @NonNull
    @Override
    public Component getServiceComponent() {
        return ServiceComponentProvider.get();
    }
}
