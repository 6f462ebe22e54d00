/*
 * Pairs a continuation key with an executor. equals compares only the keys, by reference identity,
 * and hashCode uses only the key. So two instances with the same key object are equal even if
 * their executors differ.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final ContinuationKey key;
    public final Executor executor;

    public ExecutorKey(ContinuationKey continuationKey, Executor executor) {
        this.key = continuationKey;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExecutorKey)) {
            return false;
        }
        ExecutorKey executorKey = (ExecutorKey) obj;
        return this.key == executorKey.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
