// Stand-in for a renamed internal of Firebase Crashlytics (not served): its feature flags.
package unnamed;

public class FeatureFlagManager {
}
