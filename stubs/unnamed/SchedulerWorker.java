package unnamed;

/**
 * Stands in for RxJava 3's Scheduler.Worker as ObserveOnSubscriber uses it.
 */
public interface SchedulerWorker {
    void schedule(Runnable task);

    void dispose();
}
