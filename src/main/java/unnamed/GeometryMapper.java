/*
 * Declares how a point, and a rectangle with a width, are transformed.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

public interface GeometryMapper {
    PointF transformPoint(PointF src);

    Object transformRect(RectF in, int width);
}
