// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a multi-kind handle on a task (kind 10: a tracked task).
package unnamed;

public final class TaskHandle {
    public final Object task;
    public final byte kind;

    public TaskHandle(Object task, byte kind) {
        this.task = task;
        this.kind = kind;
    }
}
