// Stand-in for com.otaliastudios:cameraview's filter.Filter: here a filter tints what the stand-in
// camera draws.
package unnamed;

import android.graphics.Paint;

public interface CameraFilter {
    void apply(Paint paint);
}
