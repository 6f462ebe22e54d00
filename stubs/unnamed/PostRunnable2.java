// Stand-in for com.otaliastudios:cameraview's CameraView step posted after a video stop request:
// the screen no longer needs to stay on.
package unnamed;

import com.otaliastudios.cameraview.CameraView;

public final class PostRunnable2 implements Runnable {
    public final CameraView view;
    public final byte kind;

    public PostRunnable2(CameraView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setKeepScreenOn(false);
    }
}
