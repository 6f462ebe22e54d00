// Stand-in for Glide's EngineJob.ResourceCallbackAndExecutor (not public): a callback and its executor, equal by callback.
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackEntry {
    public final ImageRequest callback;
    public final Executor executor;

    public CallbackEntry(ImageRequest callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackEntry && ((CallbackEntry) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }
}
