package rx.subscriptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import errors.Exceptions;
import reactive.Subscription;

/**
 * Subscription that represents a group of Subscriptions that are unsubscribed
 * together.
 */
public final class CompositeSubscription implements Subscription {

    /**
     * Null until the first add and again after clear or unsubscribe. A HashSet, so a duplicate add
     * stores one entry.
     */
    public Set<Subscription> subscriptions;
    public volatile boolean unsubscribed;

    public static void unsubscribeAll(Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        // Every member is tried even if some throw. The collected errors go to
        // Exceptions.throwIfAny only after the loop.
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        Exceptions.throwIfAny(es);
    }

    /**
     * Adds a subscription to this group of subscriptions.
     * 
     * @param s
     *            a {@link Subscription}
     */
    public void add(Subscription s) {
        // An already unsubscribed member is never stored. Adding Subscriptions.EMPTY therefore
        // does nothing.
        if (s.isUnsubscribed()) {
            return;
        }

        // if we aren't unsubscribed then add to the subscriptions set
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        subscriptions = new HashSet<Subscription>(4);
                    }
                    // Stored under the lock, so add cannot race with unsubscribe and be lost.
                    subscriptions.add(s);
                    return;
                }
            }
        }

        // call unsubscribe now
        s.unsubscribe();
    }

    /**
     * Removes all subscriptions from this group and unsubscribe them.
     */
    public void clear() {
        // Unlike unsubscribe, clear leaves the composite usable; later adds are kept.
        if (unsubscribed) {
            return;
        }
        final Set<Subscription> unsubscribe;
        synchronized (this) {
            if (unsubscribed || subscriptions == null) {
                return;
            }
            // The set is detached under the lock and unsubscribed outside it, so member callbacks
            // never run while holding this lock.
            unsubscribe = subscriptions;
            subscriptions = null;
        }
        unsubscribeAll(unsubscribe);
    }

    /**
     * Removes a subscription from this group and unsubscribes it if it was present.
     * 
     * @param s
     *            subscription to be removed
     */
    public void remove(Subscription s) {
        if (unsubscribed) {
            return;
        }
        final boolean unsubscribe;
        synchronized (this) {
            if (unsubscribed || subscriptions == null) {
                return;
            }
            // Only a member that was present is unsubscribed. Removing an unknown one does
            // nothing.
            unsubscribe = subscriptions.remove(s);
        }
        // if found we will unsubscribe this subscription (outside of the lock)
        if (unsubscribe) {
            s.unsubscribe();
        }
    }

    /**
     * Returns true if this composite has been unsubscribed.
     */
    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public void unsubscribe() {
        if (unsubscribed) {
            return;
        }
        final Set<Subscription> unsubscribe;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            // Set inside the lock, so concurrent calls unsubscribe the members exactly once. A
            // later add unsubscribes its argument at once.
            unsubscribed = true;
            unsubscribe = subscriptions;
            subscriptions = null;
        }
        unsubscribeAll(unsubscribe);
    }
}
