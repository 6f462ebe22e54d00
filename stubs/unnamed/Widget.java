package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

/**
 * Stands in for ConstraintLayout's ConstraintWidget under the name ChildContainer extends: it is
 * that widget.
 */
public class Widget extends ConstraintWidget {
}
