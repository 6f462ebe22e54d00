package unnamed;

/**
 * Stands in for ConstraintLayout's Guideline as WidgetRun reads it: a widget with an orientation
 * (1: its position is an x).
 */
public class OrientedWidget extends LayoutWidget {
    public int orientation;
}
