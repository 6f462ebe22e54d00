/*
 * One listener type used in two ways, chosen by kind: as the panel's system-UI visibility
 * listener, and as the touch listener of the brightness and volume bars. Each touch event turns
 * the finger's y into a level from 0 to 1, writes it to the system brightness or the music stream,
 * and then redraws both bars through updateBars.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 0: the control centre closes when an app goes full screen. Kinds 1 (brightness) and 2
 * (music volume): dragging on a bar sets its level from the finger's height.
 */
public final class ControlCenterUiListener implements View.OnSystemUiVisibilityChangeListener, View.OnTouchListener {
    public final ControlCenterView view;
    public final byte kind;

    public ControlCenterUiListener(ControlCenterView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0 && view.getVisibility() == View.VISIBLE) {
            view.setPanelVisible(false);
        }
    }

    @Override
    public boolean onTouch(View bar, MotionEvent event) {
        // A bar that isn't laid out has zero height and would divide by zero. Returning false
        // leaves the event unhandled.
        if (bar.getHeight() == 0) {
            return false;
        }
        // The top of the bar is 1 and the bottom 0, clamped. For example, y = 75 on a 300 px bar
        // gives 1 - 0.25 = 0.75.
        float level = Math.max(0f, Math.min(1f, 1f - event.getY() / bar.getHeight()));
        Context context = view.getContext();
        try {
            if (kind == 1) {
                // Writing system settings needs the WRITE_SETTINGS grant. Without it nothing is
                // written, but the bars are still redrawn.
                if (Settings.System.canWrite(context)) {
                    // Switches to manual mode so automatic brightness doesn't override the new
                    // value.
                    Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                            Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                    Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, Math.round(level * 255));
                }
            } else {
                AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // For example, level 0.75 with a maximum of 15 gives round(11.25) = 11. Flags 0
                // means no system volume panel is shown.
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(level * max), 0);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, "control center bar");
        }
        ControlCenterRefresh.updateBars(view);
        return true;
    }
}
