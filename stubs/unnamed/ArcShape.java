package unnamed;

/**
 * Stands in for an arc of a path (a shape library's internal under an invented name): its bounds,
 * start and sweep.
 */
public class ArcShape {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
