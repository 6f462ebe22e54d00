package unnamed;

/**
 * Stands in for Guava's AbstractFuture in WaiterNode's role: ATOMIC_HELPER sets the thread of a
 * waiter node.
 */
public abstract class FutureBase {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    /** AbstractFuture.AtomicHelper's role (the synchronized variant). */
    public static final class AtomicHelper {
        public void putThread(WaiterNode node, Thread thread) {
            node.thread = thread;
        }
    }
}
