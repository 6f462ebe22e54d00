// Stand-in for a renamed internal of Firebase Crashlytics (not served): builds a report's rollout entry.
package unnamed;

public class RolloutBuilder {
    public RolloutVariant variant;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public byte setFlags;

    public RolloutBuilder build() {
        return this;
    }
}
