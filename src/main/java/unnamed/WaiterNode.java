/*
 * Node in a chain of waiters; the no-argument constructor stores the calling thread, while the int
 * one, used for sentinel, stores none.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode sentinel = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread thread;

    public WaiterNode() {
        FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public WaiterNode(int ignore) {
    }
}
