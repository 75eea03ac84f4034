package subscriber;

import logging.AppLogger;
import rx.Subscriber;

/**
 * Subscriber for server calls: every callback has a default, so callers override only what they
 * need. Errors are logged.
 */
public class BaseSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.e("BaseSubscriber", "request failed: %s", String.valueOf(e));
    }

    @Override
    public void onNext(T t) {
    }
}
