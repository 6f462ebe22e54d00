// Stand-in for a renamed internal of Firebase (Components / Remote Config / Crashlytics; not served);
// the Remote Config component; its default instance owns the rollouts handler.
package unnamed;

public class RemoteConfigComponent implements RemoteConfigInterface {
    public final RolloutsSubscriptionHandler rolloutsHandler = new RolloutsSubscriptionHandler();

    public RemoteConfigComponent getDefault() {
        return this;
    }
}
