// Stand-in for kotlinx-coroutines' CancellableContinuation under its caller's name: resumed once, with a value or a FailureResult, or cancelled.
package unnamed;

public class PendingContinuation {
    public Object result;
    public Throwable cancelCause;
    public boolean resumed;

    public synchronized void resumeWith(Object value) {
        if (resumed) return;
        resumed = true;
        result = value;
        notifyAll();
    }

    public synchronized boolean cancel(Throwable cause) {
        if (resumed) return false;
        resumed = true;
        cancelCause = cause;
        notifyAll();
        return true;
    }
}
