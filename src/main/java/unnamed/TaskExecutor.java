/*
 * Thread-pool type that adds nothing to ThreadPoolBase beyond passing along its thread factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class TaskExecutor extends ThreadPoolBase {

    public TaskExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
