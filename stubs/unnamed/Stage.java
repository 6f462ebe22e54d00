package unnamed;

/**
 * Stands in for kotlinx.coroutines' JobSupport.Finishing (a job on its way to completion) as
 * DeferredCompletion reads it: its child list, which can be closed to new children.
 */
public class Stage {
    public final ChildList sink = new ChildList();

    /** The job's list of children; closed with a permission marker once no new child may join. */
    public static class ChildList {
        public int closedPermissions;

        public boolean offer(StatusMarker marker, int permission) {
            closedPermissions |= permission;
            return true;
        }
    }
}
