package unnamed;

/**
 * Stands in for ConstraintLayout's analyzer VerticalWidgetRun as WidgetRun reads it: a vertical run
 * also has a baseline.
 */
public class VerticalRun extends WidgetRun {
    public final LayoutNode baseline = new LayoutNode(this);

    public VerticalRun(LayoutWidget widget) {
        super(widget);
    }
}
