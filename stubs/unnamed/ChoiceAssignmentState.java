// Stand-in for Firebase Remote Config's Personalization state (not served): the analytics connector's provider and the choice ids logged per arm key.
package unnamed;

import java.util.HashMap;

public class ChoiceAssignmentState {
    public Object analyticsProvider;
    public final Object lastChoiceIds = new HashMap<String, String>();
}
