// Stand-in for Bolts' Task (Facebook SDK): completed once, by a result, an error or cancellation.
package unnamed;

public class TaskImpl {
    public boolean complete, cancelled;
    public Object result;
    public Exception error;

    public synchronized boolean trySetResult(Object value) {
        if (complete) return false;
        complete = true;
        result = value;
        notifyAll();
        return true;
    }

    public synchronized boolean trySetCanceled() {
        if (complete) return false;
        complete = cancelled = true;
        notifyAll();
        return true;
    }

    public synchronized boolean trySetError(Exception value) {
        if (complete) return false;
        complete = true;
        error = value;
        notifyAll();
        return true;
    }
}
