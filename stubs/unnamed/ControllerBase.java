package unnamed;

/**
 * Stands in for WorkManager's ConstraintController as NetworkMeteredController and ConditionCheck
 * extend it: it keeps the trackers (or the one tracker) it watches; check tells whether a work item
 * has its constraint, checkInverted whether a tracked state leaves the constraint unmet.
 */
public abstract class ControllerBase {
    public final Object trackers;

    public ControllerBase(ConstraintTrackers trackers) {
        this.trackers = trackers;
    }

    public ControllerBase(ConstraintSource tracker) {
        this.trackers = tracker;
    }

    public boolean check(WorkItem workItem) {
        return false;
    }

    public boolean checkInverted(Object status) {
        return false;
    }
}
