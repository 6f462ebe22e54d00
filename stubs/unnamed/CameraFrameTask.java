// Stand-in for com.otaliastudios:cameraview's orchestrator job run (internal): runs a due job, frees the queue, then looks for the next.
package unnamed;

public class CameraFrameTask implements Runnable {
    public final TaskExecutor3 executor;
    public final CameraFrame frame;
    public final HandlerWorker worker;
    public final byte kind;

    public CameraFrameTask(TaskExecutor3 executor, CameraFrame frame, HandlerWorker worker, byte kind) {
        this.executor = executor;
        this.frame = frame;
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            frame.job.run();
        } finally {
            synchronized (executor.lock) {
                executor.pending.remove(frame);
                executor.running = false;
            }
            worker.handler.post(new TaskRunnable3(executor, (byte) 17));
        }
    }
}
