// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a multi-kind task step (kind 16: the input of a task is done).
package unnamed;

public final class LinkedRunnable implements Runnable {
    public final Object owner;
    public final Object task;
    public final boolean flag;
    public final byte kind;

    public LinkedRunnable(Object owner, Object task, boolean flag, byte kind) {
        this.owner = owner;
        this.task = task;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
