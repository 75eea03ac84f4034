/*
 * Supplies the Android main-thread scheduler for app-side work and RxJava's io scheduler for
 * service work, through one lazily created shared instance.
 */
package app.component;

import androidx.annotation.NonNull;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DefaultComponentProvider implements ComponentProvider {

    public static DefaultComponentProvider instance;

    /**
     * Synchronized, so concurrent first calls still produce one instance.
     */
    public synchronized static DefaultComponentProvider getInstance() {
        if (instance == null) {
            instance = new DefaultComponentProvider();
        }
        return instance;
    }

    @NonNull
    @Override
    public Scheduler getAppComponent() {
        return AndroidSchedulers.mainThread();
    }

    @NonNull
    @Override
    public Scheduler getServiceComponent() {
        return Schedulers.io();
    }
}
