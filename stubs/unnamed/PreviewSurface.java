// Stand-in for com.otaliastudios:cameraview's CameraPreview: the preview's view.
package unnamed;

import android.view.View;

public interface PreviewSurface {
    View getView();
}
