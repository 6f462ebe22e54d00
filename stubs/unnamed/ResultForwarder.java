// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a multi-kind task step (kind 5: a task's result is forwarded).
package unnamed;

public final class ResultForwarder {
    public final Object owner;
    public final Object task;
    public final boolean flag;
    public final byte kind;

    public ResultForwarder(Object owner, Object task, boolean flag, byte kind) {
        this.owner = owner;
        this.task = task;
        this.flag = flag;
        this.kind = kind;
    }
}
