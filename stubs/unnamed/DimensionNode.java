package unnamed;

/**
 * Stands in for ConstraintLayout's analyzer DimensionDependency: a run's size, with the size its
 * content wraps to.
 */
public class DimensionNode extends LayoutNode {
    public int wrapValue;

    public DimensionNode(WidgetRun run) {
        super(run);
    }
}
