package unnamed;

/**
 * Stands in for WorkManager's WorkSpec as ConditionCheck reads it: the work's constraints.
 */
public class WorkItem {
    public final Constraints constraints;

    public WorkItem(Constraints constraints) {
        this.constraints = constraints;
    }

    /** WorkManager's Constraints role (networkType: 2 connected, 3 unmetered, 6 temporarily unmetered). */
    public static class Constraints {
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
        public int networkType;
    }
}
