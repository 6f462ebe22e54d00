package unnamed;

/**
 * Stands in for WorkManager's ConstraintController as NetworkMeteredController and ConditionCheck
 * extend it: it keeps the trackers it watches.
 */
public abstract class ControllerBase {
    public final ConstraintTrackers trackers;

    public ControllerBase(ConstraintTrackers trackers) {
        this.trackers = trackers;
    }
}
