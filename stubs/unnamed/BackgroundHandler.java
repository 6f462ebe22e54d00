// Stand-in for a renamed internal of Firebase Crashlytics (not served): its background worker.
package unnamed;

public class BackgroundHandler {
}
