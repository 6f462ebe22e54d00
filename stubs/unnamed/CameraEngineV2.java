// Stand-in for com.otaliastudios:cameraview's Camera2Engine (no camera device here): its repeating request and the white balance step.
package unnamed;

import android.hardware.camera2.CaptureRequest;

public class CameraEngineV2 implements ActionHolder {
    public CaptureRequest.Builder requestBuilder;
    public WhiteBalanceValue whiteBalance;
    public int requestsApplied;

    /** Puts the white balance into the request; true when it changed. */
    public boolean applyWhiteBalance(CaptureRequest.Builder builder, WhiteBalanceValue value) {
        if (value == whiteBalance) return false;
        whiteBalance = value;
        if (builder != null) {
            int mode = value == WhiteBalanceValue.INCANDESCENT ? CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT
                    : value == WhiteBalanceValue.FLUORESCENT ? CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT
                    : value == WhiteBalanceValue.DAYLIGHT ? CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT
                    : value == WhiteBalanceValue.CLOUDY ? CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT
                    : CaptureRequest.CONTROL_AWB_MODE_AUTO;
            builder.set(CaptureRequest.CONTROL_AWB_MODE, mode);
        }
        return true;
    }

    public void applyRequest() {
        requestsApplied++;
    }
}
