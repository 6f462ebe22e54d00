package unnamed;

import android.view.View;

/**
 * A holder of several roles. For ViewCalendarActivity: the binding of its layout (root, the
 * fragment frame and the splash). For the camera library copies: the holder of the CameraView whose
 * listeners they notify (view).
 */
public class CameraViewHolder {
    public Object view;
    /** The engine's logger (DispatchHolder's camera-closed callback logs through it). */
    public Object logger;
    public final Object root;
    public final Object frameLayout;
    public final Object splash;

    public CameraViewHolder(View root, View frameLayout, View splash) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.splash = splash;
    }
}
