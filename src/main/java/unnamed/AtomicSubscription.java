/*
 * Holds an optional Action0 in an atomic reference; unsubscribe swaps in the shared UNSUBSCRIBED
 * sentinel and runs whatever action it replaced, and isUnsubscribed just tests for that sentinel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSubscription implements Subscription {
    public static final UnsubscribedSentinel UNSUBSCRIBED = new UnsubscribedSentinel((byte) 1);
    public final AtomicReference subscription;

    public AtomicSubscription() {
        this.subscription = new AtomicReference();
    }

    public AtomicSubscription(Action0 action) {
        this.subscription = new AtomicReference(action);
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.subscription.get() == UNSUBSCRIBED;
    }

    @Override
    public final void unsubscribe() {
        AtomicReference atomicReference = this.subscription;
        Action0 current = (Action0) atomicReference.get();
        UnsubscribedSentinel unsubscribedSentinel = UNSUBSCRIBED;
        if (current != unsubscribedSentinel) {
            // getAndSet lets only the caller that actually replaced the action run it, so two
            // threads unsubscribing together call it once; with the no-arg constructor the
            // reference starts null and nothing is called.
            Action0 previous = (Action0) atomicReference.getAndSet(unsubscribedSentinel);
            if (previous != null && previous != unsubscribedSentinel) {
                previous.call();
            }
        }
    }
}
