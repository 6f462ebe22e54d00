package unnamed;

/**
 * Stands in for WorkManager's Trackers (the constraint trackers a ControllerBase watches) as these
 * copies pass it.
 */
public interface ConstraintTrackers {
}
