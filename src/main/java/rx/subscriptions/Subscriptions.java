/*
 * create wraps an action in an ActionSubscription that runs it on unsubscribe. empty returns one
 * shared instance that always reports unsubscribed and does nothing.
 */
package rx.subscriptions;

import actions.Action0;
import reactive.Subscription;

/**
 * Subscription functions.
 */
public final class Subscriptions {

    /**
     * EmptySubscription has no fields, so this one instance serves every caller of empty().
     */
    public static final EmptySubscription EMPTY = new EmptySubscription();

    public static Subscription create(Action0 unsubscribe) {
        return ActionSubscription.of(unsubscribe);
    }

    public static Subscription empty() {
        return EMPTY;
    }

    public static final class EmptySubscription implements Subscription {

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {

        }

    }

}
