package unnamed;

/**
 * Stands in for Play services measurement's batch-upload callback: the call that asked and the
 * runnable to run once the batches are uploaded.
 */
public class BatchUploadCallback {
    public final PendingServiceCall task;
    public final HpoaDisconnectRunnable callback;

    public BatchUploadCallback(PendingServiceCall task, HpoaDisconnectRunnable callback) {
        this.task = task;
        this.callback = callback;
    }
}
