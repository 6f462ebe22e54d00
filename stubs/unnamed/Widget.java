package unnamed;

/**
 * Stands in for ConstraintLayout's ConstraintWidget under the name ChildContainer extends: it is
 * that widget (LayoutWidget, the same widget as WidgetRun names it).
 */
public class Widget extends LayoutWidget {
}
