package unnamed;

import java.util.ArrayList;

/**
 * Stands in for ConstraintLayout's analyzer WidgetGroup under the name ChildContainer fills: the
 * widgets of one dependency group.
 */
public class WidgetGroup {
    public final ArrayList widgets = new ArrayList();
}
