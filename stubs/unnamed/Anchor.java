package unnamed;

/**
 * Stands in for ConstraintLayout's ConstraintAnchor as WidgetRun reads it: the widget it belongs
 * to, its side (type, 1-based: left, top, right, bottom, baseline...), the anchor it is connected
 * to and its margin.
 */
public class Anchor {
    public final LayoutWidget owner;
    public final int type;
    public Anchor target;
    public int margin;

    public Anchor(LayoutWidget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public int getMargin() {
        return margin;
    }
}
