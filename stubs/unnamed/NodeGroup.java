package unnamed;

/**
 * Stands in for ConstraintLayout's analyzer RunGroup: the group a WidgetRun is placed in.
 */
public class NodeGroup {
}
