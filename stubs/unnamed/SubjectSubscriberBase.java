package unnamed;

import rx.Observer;

/**
 * Stands in for RxJava 1's Subject as NotificationSubscriber extends it: an observer of its own,
 * made with its subscription state.
 */
public abstract class SubjectSubscriberBase implements Observer {
    public final SubjectState subscriptionState;

    public SubjectSubscriberBase(SubjectState state) {
        this.subscriptionState = state;
    }
}
