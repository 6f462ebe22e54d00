// Stand-in for the state of the renamed MaterialShapeDrawable copy (ShapeDrawable2): corner
// interpolation and stroke.
package unnamed;

import android.content.res.ColorStateList;

public class ShapeState {
    public float interpolation = 1.0f;
    public float strokeWidth;
    public ColorStateList strokeColor;
}
