package unnamed;

/**
 * Stands in for kotlinx.coroutines' ChildHandleNode: one child of a job, linked to the next, done
 * once it completed.
 */
public class Node {
    public Node next;
    public boolean completed;
}
