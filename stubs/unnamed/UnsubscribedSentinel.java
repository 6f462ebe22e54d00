package unnamed;

/**
 * Stands in for RxJava 1's BooleanSubscription sentinel as AtomicSubscription marks an unsubscribed
 * state (the byte picks its kind): an action that does nothing.
 */
public final class UnsubscribedSentinel implements Action0 {
    public final int kind;

    public UnsubscribedSentinel(byte kind) {
        this.kind = kind;
    }

    @Override
    public void call() {
    }
}
