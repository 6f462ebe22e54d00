/*
 * Keeps a red pill-shaped text view invisible (alpha 0) until start fades it in and begins a
 * once-a-second refresh loop. The loop continues while recording is true, and each run reschedules
 * itself. updating records whether a tick is pending. Elapsed time is measured from
 * recordingInfo.startTime, or from the current moment when no info is set.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnolor.base.view.TextViewExt;

import java.util.Locale;

import unnamed.RecordingInfo;

/**
 * Screen-recorder indicator of the status bar: a red pill in place of the clock showing how long
 * the recording has run, refreshed each second while recording.
 */
public class StatusBarRecorder extends AppCompatTextView {
    public TextViewExt timeView;
    public RecordingInfo recordingInfo;
    public boolean recording = false;
    public boolean updating = false;
    public boolean autoStop = false;
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // Cleared first, so once recording is false the flag stays false and the loop ends.
            updating = false;
            if (!recording) {
                return;
            }
            updateText();
            updating = true;
            postDelayed(this, 1000L);
        }
    };

    public StatusBarRecorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable pill = new GradientDrawable();
        pill.setColor(Color.RED);
        pill.setCornerRadius(100f);
        setBackground(pill);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setAlpha(0f);
    }

    /**
     * Shows the indicator and starts the elapsed-time updates.
     */
    public final void start(boolean autoStop) {
        this.autoStop = autoStop;
        recording = true;
        updateText();
        animate().setListener(null).alpha(1f).setDuration(300L).start();
        // Removing any pending tick keeps a repeated start from running two loops.
        removeCallbacks(updateRunnable);
        updating = true;
        postDelayed(updateRunnable, 1000L);
    }

    public final void updateText() {
        long start = recordingInfo == null ? System.currentTimeMillis() : recordingInfo.startTime;
        // Clamped at zero. For example, 125 s elapsed shows 2:05, and with no recordingInfo the
        // text is 0:00.
        long seconds = Math.max(0L, (System.currentTimeMillis() - start) / 1000L);
        // A fixed locale keeps the digits and format the same whatever the device language.
        setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
    }
}
