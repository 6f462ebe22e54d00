package unnamed;

/**
 * Stands in for WorkManager's ConstraintTracker (one tracked device state) as ConditionCheck passes
 * it.
 */
public interface ConstraintSource {
}
