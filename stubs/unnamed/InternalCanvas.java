// Stand-in for Dimezis BlurView's BlurViewCanvas: the canvas the blur is drawn into, told apart
// from the screen's canvas by its type.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class InternalCanvas extends Canvas {
    public InternalCanvas(Bitmap bitmap) {
        super(bitmap);
    }
}
