// Stand-in for an internal of Google Mobile Ads (not served): holds the tracker of the current activity, under its lock.
package unnamed;

public class ActivityTrackerHolder {
    public final Object lock = new Object();
    public ActivityTracker tracker;
}
