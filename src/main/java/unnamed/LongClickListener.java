package unnamed;

import android.view.View;

/**
 * Kind 1: a long press on the zoom labels swaps them for the zoom slider, whose value (0..10) then
 * sets the zoom (0..1); the labels come back two seconds after the slide ends.
 */
public final class LongClickListener implements View.OnLongClickListener, ZoomSliderListener {
    public final Object target;
    public final byte kind;

    public LongClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (kind != 1) {
            return false;
        }
        CameraOverlayController overlay = (CameraOverlayController) target;
        overlay.photoLabel.setVisibility(View.GONE);
        overlay.videoLabel.setVisibility(View.GONE);
        overlay.portraitLabel.setVisibility(View.GONE);
        overlay.slidrView.setVisibility(View.VISIBLE);
        overlay.slidrView.setCurrentValue(overlay.cameraView.getZoom() * 10f);
        overlay.slidrView.setListener(this);
        overlay.isRecording = true;
        return true;
    }

    @Override
    public void applyZoom(float value) {
        CameraOverlayController overlay = (CameraOverlayController) target;
        overlay.cameraView.setZoom(value / 10f);
        overlay.updateLabelLayout(value / 10f);
    }

    @Override
    public void stop() {
        CameraOverlayController overlay = (CameraOverlayController) target;
        overlay.slidrView.postDelayed(new PostDelayedTask(overlay, (byte) 2), 2000L);
    }
}
