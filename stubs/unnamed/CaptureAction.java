package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for CameraView's BaseAction (Camera2 capture actions; an internal under an invented
 * name): a step that follows the capture callbacks and tells its callbacks of each state change;
 * Integer.MAX_VALUE is the completed state.
 */
public abstract class CaptureAction {
    public final List<ChainCallback> callbacks = new ArrayList<>();
    public ActionHolder holder;
    public int state;

    public void onStart(ActionHolder holder) {
        this.holder = holder;
    }

    /** Starts this action on the engine's capture callbacks. */
    public void start(ActionHolder holder) {
        onStart(holder);
    }

    public void onAbort(ActionHolder holder) {
    }

    public void onCaptureStarted(ActionHolder holder, CaptureRequest request) {
    }

    public void onCaptureProgressed(ActionHolder holder, CaptureRequest request, CaptureResult result) {
    }

    public void onCaptureCompleted(ActionHolder holder, CaptureRequest request, TotalCaptureResult result) {
    }

    public void addCallback(ChainCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
            callback.onActionStateChanged(this, state);
        }
    }

    public void setState(int newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        for (ChainCallback callback : new ArrayList<>(callbacks)) {
            callback.onActionStateChanged(this, newState);
        }
    }
}
