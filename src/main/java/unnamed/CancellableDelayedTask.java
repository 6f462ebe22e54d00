package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Schedules a callback for its owner after a delay and allows it to be
 * cancelled once.
 */
public final class CancellableDelayedTask {
    public final CallbackOwner owner;
    public final DelayedCallback callback;

    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public volatile ScheduledFuture scheduledFuture;

    /**
     * Creates the task. The callback is scheduled on {@code scheduler} only
     * when {@code delayMs} is positive.
     *
     * @param owner         the owner that receives the callback
     * @param delayMs       delay in milliseconds before the callback fires
     * @param callback      the callback to run
     */
    public CancellableDelayedTask(CallbackOwner owner,
                                  ScheduledExecutorService scheduler,
                                  long delayMs, DelayedCallback callback) {
        this.owner = owner;
        this.callback = callback;

        if (delayMs > 0) {
            scheduledFuture = scheduler.schedule(new DispatchAction(this, owner, callback, (byte) 1),
                    delayMs, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Cancels the scheduled callback and notifies the owner; only the first
     * call has an effect.
     */
    public final void cancel() {
        if (cancelled.compareAndSet(false, true)) {
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
            }
            owner.onCallbackFinished(callback, false);
        }
    }
}
