package unnamed;

/**
 * Stands in for RxJava 1's SubjectSubscriptionManager.State: the observers subscribed now.
 */
public class ObserverState {
    public static final ObserverState EMPTY = new ObserverState(new SubjectObserver[0]);
    public final SubjectObserver[] observers;

    public ObserverState(SubjectObserver[] observers) {
        this.observers = observers;
    }
}
