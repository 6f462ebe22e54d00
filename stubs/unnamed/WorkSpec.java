// Stand-in for WorkManager's WorkSpec: a work item's id, worker class and state.
package unnamed;

public final class WorkSpec {
    public final String id;
    public final String workerClassName;
    public int state;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
