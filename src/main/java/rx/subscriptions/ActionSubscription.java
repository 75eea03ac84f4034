package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import actions.Action0;
import reactive.Subscription;

/**
 * Subscription that runs an action when unsubscribed. Is thread safe.
 */
public final class ActionSubscription implements Subscription {

    public static ActionSubscription of(Action0 action) {
        return new ActionSubscription(action);
    }

    public static final Action0 EMPTY_ACTION = new Action0() {
        @Override
        public void call() {

        }
    };

    /**
     * Holds the pending action; EMPTY_ACTION marks it as already unsubscribed.
     */
    public final AtomicReference<Action0> action;

    /**
     * Constructs with an action to run on unsubscription.
     * 
     * @param action
     *            action to run on unsubscription
     */
    public ActionSubscription(Action0 action) {
        this.action = new AtomicReference<Action0>(action);
    }

    @Override
    public boolean isUnsubscribed() {
        // A null action also reads as not unsubscribed until unsubscribe swaps in EMPTY_ACTION.
        return action.get() == EMPTY_ACTION;
    }

    @Override
    public void unsubscribe() {
        Action0 a = action.get();
        if (a != EMPTY_ACTION) {
            // shortcut to prevent unnecessary getAndSet
            a = action.getAndSet(EMPTY_ACTION);
            if (a != null && a != EMPTY_ACTION) {
                a.call();
            }
        }
    }
}
