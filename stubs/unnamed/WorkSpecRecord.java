// Stand-in for WorkManager's WorkSpec: the worker's class name.
package unnamed;

public class WorkSpecRecord {
    public String workerClassName;
}
