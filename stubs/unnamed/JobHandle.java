package unnamed;

/**
 * Stands in for kotlinx.coroutines' JobSupport as DeferredCompletion drives it: findNode gives the
 * next child still running, tryComplete waits for it, and finish records the job's final state
 * (buildResult).
 */
public class JobHandle {
    public Object finalState;
    public boolean finished;

    /** The first child from this one on that has not completed, or null. */
    public static Node findNode(Node node) {
        Node current = node;
        while (current != null && current.completed) {
            current = current.next;
        }
        return current;
    }

    /** Waits for the child: true while it is still running (the job completes later). */
    public boolean tryComplete(Stage stage, Node child, Object value) {
        return child != null && !child.completed;
    }

    public Object buildResult(Stage stage, Object value) {
        return value;
    }

    public void finish(Object state) {
        finalState = state;
        finished = true;
    }
}
