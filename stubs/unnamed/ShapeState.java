// Stand-in for the state of the renamed MaterialShapeDrawable copy (ShapeDrawable2).
package unnamed;

public class ShapeState {
    public float interpolation = 1.0f;
}
