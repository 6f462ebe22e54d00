package unnamed;

/**
 * Stands in for an SDK task's progress listener (under an invented name): notify* reports progress,
 * completion or failure to the on* callbacks.
 */
public abstract class TaskListener {
    public void onProgress(float progress) {
    }

    public void onComplete() {
    }

    public void onFailure(Exception e) {
    }

    public final void notifyProgress(float progress) {
        onProgress(progress);
    }

    public final void notifyComplete() {
        onComplete();
    }

    public final void notifyFailure(Exception e) {
        onFailure(e);
    }
}
