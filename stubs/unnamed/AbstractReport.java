// Stand-in for a renamed internal of Firebase Crashlytics (not served): the base of a crash report.
package unnamed;

public abstract class AbstractReport {
}
