package unnamed;

/**
 * Stands in for MessageQueue.IdleHandler-style callbacks: told when the queue goes idle.
 */
public interface IdleCallback {
    void onIdle();
}
