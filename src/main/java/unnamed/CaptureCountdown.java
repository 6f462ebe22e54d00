package unnamed;

import android.os.CountDownTimer;
import android.view.View;

/** The self-timer: counts the seconds down on screen, then takes the picture. */
public final class CaptureCountdown extends CountDownTimer {
    public final CameraOverlayController overlay;
    public final byte kind;

    public CaptureCountdown(CameraOverlayController overlay, long millis, byte kind) {
        super(millis, 1000L);
        this.overlay = overlay;
        this.kind = kind;
        overlay.timerHintText.setText(String.valueOf(millis / 1000));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        overlay.timerHintText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        overlay.timerHintText.setVisibility(View.GONE);
        CameraSession session = overlay.cameraView.o_2;
        if (session.isTakingPicture()) {
            return;
        }
        overlay.shutterFlashView.setAlpha(0.5F);
        overlay.shutterFlashView.animate().alpha(0.0F).setDuration(200L);
        session.executor.execute("take picture snapshot", ExecutionMode.BIND,
                new PictureTask(session, new LocationSnapshot(), session.mirror, (byte) 1));
    }
}
