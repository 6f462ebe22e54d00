// Stand-in for a renamed internal of Firebase (Components / Remote Config / Crashlytics; not served);
// the Remote Config component interface.
package unnamed;

public interface RemoteConfigInterface {
}
