/*
 * Immutable pair of an arbitrary value and an Executor, both set once in the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Object value;
    public final Executor executor;
    
    public ExecutorHolder(final Object value, final Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
