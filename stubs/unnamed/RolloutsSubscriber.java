// Stand-in for a renamed internal of Firebase (Components / Remote Config / Crashlytics; not served);
// a subscriber to Remote Config rollout changes.
package unnamed;

public interface RolloutsSubscriber {
}
