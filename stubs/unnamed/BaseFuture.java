package unnamed;

/**
 * Stands in for Guava's AbstractFuture as ErrorFilter extends it: setFailure completes it with an
 * error, once.
 */
public abstract class BaseFuture {
    public Throwable failure;
    public boolean done;

    public synchronized boolean setFailure(Throwable error) {
        if (done) {
            return false;
        }
        done = true;
        failure = error;
        return true;
    }
}
