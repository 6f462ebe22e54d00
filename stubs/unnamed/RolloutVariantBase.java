package unnamed;

/**
 * Stands in for Firebase Remote Config's RolloutAssignment base (an AutoValue parent under an
 * invented name): RolloutVariant holds the values.
 */
public abstract class RolloutVariantBase {
}
