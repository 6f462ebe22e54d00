package unnamed;

/**
 * Stands in for the scheduled step of a CancellableDelayedTask (a library lambda under an invented
 * name; the byte picks its kind): unless cancelled meanwhile, runs the callback and tells the
 * owner.
 */
public final class DispatchAction implements Runnable {
    public final CancellableDelayedTask task;
    public final CallbackOwner owner;
    public final DelayedCallback callback;
    public final int kind;

    public DispatchAction(CancellableDelayedTask task, CallbackOwner owner, DelayedCallback callback, byte kind) {
        this.task = task;
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (task.cancelled.compareAndSet(false, true)) {
            callback.onTimeout();
            owner.onCallbackFinished(callback, true);
        }
    }
}
