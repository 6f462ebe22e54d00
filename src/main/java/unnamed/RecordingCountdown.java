package unnamed;

import android.os.CountDownTimer;

/**
 * Ticks the recording label each second. Kind 0 (short video) also fills the progress bar and
 * stops the recording when the short video's time is up; kind 1 runs until recording stops. Its
 * finish (also run when the recording ends) leaves the module not recording.
 */
public final class RecordingCountdown extends CountDownTimer {
    public final VideoModuleState state;
    public final byte kind;

    public RecordingCountdown(VideoModuleState state, byte kind) {
        super(kind == 0 ? VideoModuleState.SHORT_VIDEO_MILLIS : 24L * 3600 * 1000, 1000L);
        this.state = state;
        this.kind = kind;
        if (kind == 0) {
            state.progressBar.setMax((int) VideoModuleState.SHORT_VIDEO_MILLIS);
            state.progressBar.setProgress(0);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        state.updateRecordingLabel();
        if (kind == 0) {
            state.progressBar.setProgress((int) (VideoModuleState.SHORT_VIDEO_MILLIS - millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        if (state.recording) {
            state.toggleRecording();
        }
    }
}
