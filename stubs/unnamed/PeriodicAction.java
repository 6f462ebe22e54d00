package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Stands in for RxJava 1's SchedulePeriodicHelper action: runs the action, then schedules itself
 * again one period after the previous run was due, until unsubscribed.
 */
public final class PeriodicAction implements Action0 {
    public final AbstractScheduler scheduler;
    public final long startNanos;
    public final ReplaceableSubscription subscription;
    public final Action0 action;
    public final long periodNanos;
    private long count;
    private long nextRunNanos;

    public PeriodicAction(AbstractScheduler scheduler, long startNanos, long firstRunNanos,
            ReplaceableSubscription subscription, Action0 action, long periodNanos) {
        this.scheduler = scheduler;
        this.startNanos = startNanos;
        this.nextRunNanos = firstRunNanos;
        this.subscription = subscription;
        this.action = action;
        this.periodNanos = periodNanos;
    }

    @Override
    public void call() {
        if (subscription.isUnsubscribed()) {
            return;
        }
        action.call();
        if (subscription.isUnsubscribed()) {
            return;
        }
        count++;
        // Adds one period to the last due time; RxJava's SchedulePeriodicHelper instead restarts
        // its schedule when the clock jumps past its drift tolerance.
        nextRunNanos = nextRunNanos + periodNanos;
        long nowNanos = TimeUnit.MILLISECONDS.toNanos(scheduler.now());
        long delay = Math.max(0, nextRunNanos - nowNanos);
        ReplaceableSubscription next = new ReplaceableSubscription();
        subscription.replace(next);
        next.replace(scheduler.schedule(this, delay, TimeUnit.NANOSECONDS));
    }
}
