package unnamed;

import android.view.View;

/**
 * Video module steps run on the UI thread: 0 puts the camera in video mode, 1 marks the module
 * ready, 2 ends zoom sliding (the slider hides, the zoom labels show).
 */
public final class VideoUiTask implements Runnable {
    public final VideoModuleState state;
    public final byte kind;

    public VideoUiTask(VideoModuleState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                state.cameraView.setMode(CameraCaptureMode.VIDEO);
                break;
            case 1:
                state.ready = true;
                break;
            default:
                state.zoomSlider.setVisibility(View.GONE);
                state.seekBar.setVisibility(View.GONE);
                state.configLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
