package unnamed;

import rx.Observer;
import rx.internal.operators.NotificationLite;

/**
 * Stands in for RxJava 1's SubjectSubscriptionManager.SubjectObserver as NotificationSubscriber
 * hands it notifications: emitNext delivers one (next, error or completed) to its actual
 * subscriber.
 */
public class SubjectObserver {
    public final Observer actual;

    public SubjectObserver(Observer actual) {
        this.actual = actual;
    }

    public void emitNext(Object notification, NotificationLite lite) {
        lite.accept(actual, notification);
    }
}
