// Stand-in for a renamed internal of Firebase Crashlytics (not served): the rollout assignments a report carries (none here).
package unnamed;

import java.util.ArrayList;
import java.util.List;


public class RolloutSource {
    public final List<RolloutAssignment> assignments = new ArrayList<>();

    public List<RolloutAssignment> getAssignments() {
        return assignments;
    }
}
