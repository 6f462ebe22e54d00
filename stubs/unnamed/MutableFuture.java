// Stand-in for WorkManager's SettableFuture under its caller's name: a future set by a value, a failure or another future.
package unnamed;

import java.util.concurrent.ExecutionException;

public class MutableFuture extends FutureResult {
    /** Completes as the other future completes. */
    public boolean setFuture(FutureResult other) {
        if (isDone()) return false;
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Throwable e) {
                setException(e);
            }
        }, DirectExecutors.INSTANCE);
        return true;
    }

    /** Same as set, under the name the worker code calls. */
    public boolean h(Object value) {
        return set(value);
    }
}
