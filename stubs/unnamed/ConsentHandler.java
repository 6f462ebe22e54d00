// Stand-in for a renamed internal of Firebase Crashlytics (not served): data-collection consent.
package unnamed;

public class ConsentHandler {
}
