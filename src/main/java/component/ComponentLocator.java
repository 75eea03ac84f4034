package component;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The schedulers server calls run on: getServiceComponent for the work, getAppComponent for the
 * results (the main thread).
 */
public final class ComponentLocator {
    private static final ComponentLocator INSTANCE = new ComponentLocator();

    public static ComponentLocator getComponent() {
        return INSTANCE;
    }

    public Scheduler getServiceComponent() {
        return Schedulers.io();
    }

    public Scheduler getAppComponent() {
        return AndroidSchedulers.mainThread();
    }
}
