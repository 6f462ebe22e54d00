// Stand-in for com.otaliastudios:cameraview's orchestrator wrapper that runs a queued engine step.
package unnamed;

public final class QueuedTask implements Runnable, java.util.concurrent.Callable<Object> {
    public final Runnable task;
    public final byte kind;
    /** The context an SDK's async call takes (TaggedDelegate2 kind 29); as a Callable it hands it back. */
    public Object context;

    public QueuedTask(Runnable task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    public QueuedTask(android.content.Context context, byte kind) {
        this.task = null;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object call() {
        if (task != null) {
            task.run();
        }
        return context;
    }

    @Override
    public void run() {
        call();
    }
}
