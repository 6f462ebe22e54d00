// Stand-in for a zoom library's pinch handler (the zoomable view it scales around the fingers'
// focus), under the name the scale listener uses.
package unnamed;

public final class ZoomGestureHandler {
    /** A view that scales its content around a point. */
    public interface Zoomable {
        void scaleAround(float scale, float focusX, float focusY);
    }

    public Zoomable zoomable;

    public ZoomGestureHandler(Zoomable zoomable) {
        this.zoomable = zoomable;
    }
}
