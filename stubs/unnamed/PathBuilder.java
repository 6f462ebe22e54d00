package unnamed;

import java.util.ArrayList;

/**
 * Stands in for the path builder ArcPathEffect draws into (a shape library's internal under an
 * invented name): the shapes and points so far, the current point and angle; setArc and rotate
 * record the arc's start and the turn.
 */
public class PathBuilder {
    public final ArrayList shapes = new ArrayList();
    public final ArrayList points = new ArrayList();
    public float x;
    public float y;
    public float startAngle;
    public float arcRadius;
    public float arcStart;
    public float arcSweep;
    public float rotation;

    public void setArc(float radius, float start, float sweep) {
        this.arcRadius = radius;
        this.arcStart = start;
        this.arcSweep = sweep;
    }

    public void rotate(float degrees) {
        this.rotation += degrees;
    }
}
