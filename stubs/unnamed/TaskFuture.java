// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a named task's future (its input, target and name).
package unnamed;

public class TaskFuture extends PendingFuture {
    public PendingFuture input;
    public Object target;
    public String name;

    public TaskFuture() {
    }

    public TaskFuture(PendingFuture input, Object target, String name) {
        this.input = input;
        this.target = target;
        this.name = name;
    }
}
