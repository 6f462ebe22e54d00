// Stand-in for a renamed internal of Firebase Crashlytics (not served): a report's rollouts.
package unnamed;

import java.util.List;


public class RolloutList {
    public final List rollouts;

    public RolloutList(List rollouts) {
        this.rollouts = rollouts;
    }
}
