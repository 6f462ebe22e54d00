// Stand-in for RxJava's Scheduler: where a piece of work runs.
package unnamed;

public interface WorkScheduler {
    void schedule(Runnable work);
}
