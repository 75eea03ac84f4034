/*
 * Lazily builds one ServiceImpl per holder through double-checked locking on a class-wide lock,
 * and the volatile field makes the built instance visible to other threads.
 */
package app.tracker;

import android.accounts.Account;
import android.content.Context;

public class ServiceHolder {
    public volatile Service service;
    public Account account;
    public PrefStore preferences;
    public Service getService(Context context, AppConfig config) {
        if (service == null) {
            synchronized (ServiceHolder.class) {
                if (service == null) {
                    // Context is checked only when a service still has to be built, so after the
                    // first build later calls ignore both context and config.
                    if (context == null) {
                        throw new IllegalArgumentException("context == null");
                    }
                    if (preferences == null) {
                        preferences = new PrefStore(context);
                    }
                    if (service == null) {
                        service = new ServiceImpl(context, config, preferences);
                        // Only an account assigned before the first build is passed on, because
                        // this branch runs once.
                        if (account != null) {
                            ((ServiceImpl) service).setAccount(account);
                        }
                    }
                }
            }
        }
        return service;
    }
}
