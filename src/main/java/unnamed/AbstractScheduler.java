/*
 * Abstract base for schedulers whose subclasses run an action at once or after a delay. The base
 * supplies a millisecond wall clock through now() and builds periodic runs on top of the delayed
 * schedule call.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements Subscription {
    public abstract Subscription schedule(Action0 action);

    public abstract Subscription schedule(Action0 action, long delay, TimeUnit unit);

    public long now() {
        return System.currentTimeMillis();
    }

    public Subscription schedulePeriodically(Action0 action, long delay, long period, TimeUnit unit) {
        long periodNanos = unit.toNanos(period);
        // Times are kept in nanoseconds. For example, now() at 1000 ms with a delay of 2 s gives a
        // first run at 1e9 + 2e9 = 3e9 ns.
        long startNanos = TimeUnit.MILLISECONDS.toNanos(now());
        long firstRunNanos = unit.toNanos(delay) + startNanos;
        ReplaceableSubscription outer = new ReplaceableSubscription();
        PeriodicAction periodicAction = new PeriodicAction(this, startNanos, firstRunNanos, outer, action, periodNanos);
        ReplaceableSubscription inner = new ReplaceableSubscription();
        // outer is given to PeriodicAction and returned to the caller; inner holds the
        // subscription for the first delayed run.
        outer.replace(inner);
        inner.replace(schedule(periodicAction, delay, unit));
        return outer;
    }
}
