// Stand-in for Dimezis BlurView's BlurController interface, under the name the code uses.
package unnamed;

import android.graphics.Canvas;

public interface BlurController {
    void destroy();

    BlurController setPreDrawEnabled(boolean enabled);

    void onSizeChanged();

    /** false when the canvas is the controller's own and must not be drawn into. */
    boolean draw(Canvas canvas);
}
