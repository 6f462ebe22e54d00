// Stand-in for com.otaliastudios:cameraview's NoFilter: leaves the camera's picture as it is.
package unnamed;

import android.graphics.Paint;

public class PlainFilter implements CameraFilter {
    @Override
    public void apply(Paint paint) {
        paint.setColorFilter(null);
    }
}
