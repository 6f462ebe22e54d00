// Stand-in for Bolts' TaskCompletionSource (Facebook SDK): completes its task.
package unnamed;

public class TaskSource {
    public final TaskImpl task = new TaskImpl();

    public void setException(Exception error) {
        if (!task.trySetError(error)) throw new IllegalStateException("Cannot set the error on a completed task.");
    }
}
