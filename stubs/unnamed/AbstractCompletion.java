package unnamed;

/**
 * Stands in for kotlinx.coroutines' JobNode (a completion handler of a job) as DeferredCompletion
 * extends it: told when what it waits on fails.
 */
public abstract class AbstractCompletion {
    public abstract boolean isCancellable();

    public abstract void onFailure(Throwable error);
}
