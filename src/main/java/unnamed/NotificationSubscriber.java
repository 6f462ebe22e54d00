/*
 * Subscriber that feeds a subject's observers from a shared SubjectState, wrapping each event as a
 * NotificationLite value. onNext stores the wrapped value as latest, then emits it to the current
 * observers. onCompleted and onError terminate the state and emit the terminal value to the
 * observers that terminate returns. Events are accepted only while no value has been recorded yet
 * or the state is marked active.
 */
package unnamed;

import java.util.ArrayList;

import rx.internal.operators.NotificationLite;

public final class NotificationSubscriber extends SubjectSubscriberBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public final NotificationLite notificationLite = NotificationLite.instance();
    public final SubjectState state;

    public NotificationSubscriber(SubjectState ex, SubjectState state) {
        super(ex);
        this.state = state;
    }


    @Override
    public final void onCompleted() {
        // The same guard opens all three methods: events pass when no value has been recorded yet
        // or the state is active.
        if (this.state.latest == null || this.state.active) {
            Object completed = this.notificationLite.completed();
            for (SubjectObserver observer : this.state.terminate(completed)) {
                observer.emitNext(completed, this.state.lite);
            }
        }
    }


    @Override
    public final void onError(Throwable e) {
        if (this.state.latest == null || this.state.active) {
            Object error = this.notificationLite.error(e);
            ArrayList list = null;
            // Each observer's failure is collected instead of thrown, so every observer receives
            // the error before throwIfAny rethrows the collected failures.
            SubjectObserver[] subscribers = this.state.terminate(error);
            for (SubjectObserver observer : subscribers) {
                try {
                    observer.emitNext(error, this.state.lite);
                } catch (Throwable t) {
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.add(t);
                }
            }
            ContinuationIntercepts.throwIfAny(list);
        }
    }


    @Override
    public final void onNext(Object t) {
        if (this.state.latest == null || this.state.active) {
            Object next = this.notificationLite.next(t);
            // The value is stored as latest before it is emitted to the current observers.
            this.state.latest = next;
            for (SubjectObserver observer : ((ObserverState) this.state.get()).observers) {
                observer.emitNext(next, this.state.lite);
            }
        }
    }
}
