// Stand-in for a renamed internal of Firebase Remote Config (not served): one rollout assignment's values.
package unnamed;

public class RolloutItem extends RolloutAssignment {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
}
