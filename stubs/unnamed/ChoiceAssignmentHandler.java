// Stand-in for Firebase Remote Config's Personalization (not served): its state.
package unnamed;

public class ChoiceAssignmentHandler {
    public ChoiceAssignmentState state = new ChoiceAssignmentState();
}
