/*
 * Pairs a rectangle with an integer priority so a sorted list puts higher priorities first;
 * expandRect grows a rectangle in place to cover a point.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

public final class ScoredRect implements Comparable {
    public final RectF bounds;
    public final int priority;

    public ScoredRect(RectF bounds, int priority) {
        this.bounds = bounds;
        this.priority = priority;
    }

    // Sorts by descending priority.
    @Override
    public final int compareTo(Object obj) {
        ScoredRect other = (ScoredRect) obj;
        int i = this.priority;
        int i2 = other.priority;
        Integer valueOf = Integer.valueOf(i);
        Integer valueOf2 = Integer.valueOf(i2);
        // Negating reverses the order: priorities 5 and 2 compare as 1, negated to -1, so 5 sorts
        // first.
        return -valueOf.compareTo(valueOf2);
    }

    /**
     * Grows only toward the point: rect (0, 0, 10, 10) with point (15, -5) becomes (0, -5, 15,
     * 10).
     */
    public static void expandRect(RectF rect, PointF point) {
        rect.left = Math.min(rect.left, point.x);
        rect.top = Math.min(rect.top, point.y);
        rect.right = Math.max(rect.right, point.x);
        rect.bottom = Math.max(rect.bottom, point.y);
    }
}
