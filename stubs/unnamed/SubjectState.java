package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import rx.internal.operators.NotificationLite;

/**
 * Stands in for RxJava 1's SubjectSubscriptionManager as NotificationSubscriber reads it: the
 * current observers, the latest notification, whether it is active, and terminate, which keeps the
 * terminal notification and hands back the observers to tell.
 */
public class SubjectState extends AtomicReference<ObserverState> {
    public final NotificationLite lite = NotificationLite.instance();
    public volatile Object latest;
    public boolean active = true;

    public SubjectState() {
        super(ObserverState.EMPTY);
    }

    public SubjectObserver[] terminate(Object notification) {
        latest = notification;
        active = false;
        return getAndSet(ObserverState.EMPTY).observers;
    }
}
