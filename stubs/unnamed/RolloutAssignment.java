// Stand-in for Firebase Remote Config's RolloutAssignment (renamed; not served).
package unnamed;

public abstract class RolloutAssignment extends RolloutVariantBase {
}
