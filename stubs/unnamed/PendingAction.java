// Stand-in for an rx Action (R8-merged copy): the action run when the subscription completes.
package unnamed;

public interface PendingAction {
    void call();
}
