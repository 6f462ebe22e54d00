package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

/**
 * Stands in for ConstraintLayout's ConstraintWidget in the members WidgetRun reads under their
 * copied names: parent, runs, anchors (0 left, 1 right, 7 center), dimension behaviours (1 fixed,
 * 3 match constraint, 4 match parent), match modes, limits, percents, ratio and biases.
 */
public class LayoutWidget extends ConstraintWidget {
    public LayoutWidget parent;
    public WidgetRun horizontalRun;
    public VerticalRun verticalRun;
    public final int[] dimensionBehaviors = new int[2];
    public final Anchor[] anchors = new Anchor[8];
    public final Anchor leftAnchor;
    public final Anchor rightAnchor;
    public int horizontalMatchMode;
    public int verticalMatchMode;
    public int positionX;
    public int positionY;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public float widthPercent = 1f;
    public float heightPercent = 1f;
    public float ratio;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;

    public LayoutWidget() {
        for (int i = 0; i < anchors.length; i++) {
            anchors[i] = new Anchor(this, i + 1);
        }
        leftAnchor = anchors[0];
        rightAnchor = anchors[1];
    }

    public Anchor getAnchor(int index) {
        return anchors[index];
    }

    /** Whether the widget is in a horizontal chain. */
    public boolean isPinned() {
        return isInHorizontalChain();
    }

    /** Whether the widget is in a vertical chain. */
    public boolean isRatioBound() {
        return isInVerticalChain();
    }
}
