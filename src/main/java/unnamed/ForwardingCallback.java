/*
 * Passes each TaskListener callback it receives on to the wrapped listener by calling that
 * listener's matching notify method.
 */
package unnamed;

import java.util.Objects;

/**
 * Forwards progress, completion and failure events to a delegate.
 */
public abstract class ForwardingCallback extends TaskListener {

    public final TaskListener delegate;

    public ForwardingCallback(TaskListener delegate) {
        // A null delegate fails here at construction, so the callbacks can use it without a check.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public void onProgress(float progress) {
        delegate.notifyProgress(progress);
    }

    @Override
    public void onComplete() {
        delegate.notifyComplete();
    }

    @Override
    public void onFailure(Exception e) {
        delegate.notifyFailure(e);
    }
}
