/*
 * Runnable that calls execute on a stored QueuedJob. The mode 0 case and the default case both
 * call execute, so every mode byte gives the same result.
 */
package unnamed;

public final class TaskRunnable4 implements Runnable {
    public final byte mode;
    public final QueuedJob task;

    public TaskRunnable4(QueuedJob queuedJob, byte mode) {
        this.mode = mode;
        this.task = queuedJob;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        Job job = this.task;
        switch (mode) {
            case 0:
                job.execute();
                return;
            default:
                job.execute();
                return;
        }
    }
}
