package unnamed;

/**
 * Stands in for the AutoValue parent ExperimentIds extends (Google datatransport's ExperimentIds,
 * under an invented name).
 */
public abstract class ExperimentIdsBase {
}
