// Stand-in for com.otaliastudios:cameraview's orchestrator wrapper that runs a queued engine step.
package unnamed;

public final class QueuedTask implements Runnable {
    public final Runnable task;
    public final byte kind;

    public QueuedTask(Runnable task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
