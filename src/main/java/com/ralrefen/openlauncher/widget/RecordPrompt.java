/*
 * Covers the anchor's root view with a dimmed full-screen overlay holding a large number, then
 * counts down through tick, which reschedules itself once a second. The overlay's parent is the
 * shared signal between tap and countdown. A tap removes the overlay and stops the recorder; the
 * next pending tick then finds no parent and returns without calling onStart.
 */
package com.ralrefen.openlauncher.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.RecorderState;

/**
 * The countdown (3, 2, 1) shown over the home screen before a screen recording starts; a tap
 * cancels the recording instead.
 */
public class RecordPrompt {
    private final View anchor;

    public RecordPrompt(View anchor) {
        this.anchor = anchor;
    }

    /**
     * Runs onStart when the countdown ends, or at once without a countdown or a screen to show it on.
     */
    public void show(Runnable onStart, boolean countdown) {
        // The root must be a ViewGroup so the overlay can be added to it; otherwise recording
        // starts with no countdown.
        if (!countdown || anchor == null || !(anchor.getRootView() instanceof ViewGroup)) {
            onStart.run();
            return;
        }
        ViewGroup root = (ViewGroup) anchor.getRootView();
        FrameLayout overlay = new FrameLayout(anchor.getContext());
        overlay.setBackgroundColor(0x99000000);
        TextView count = new TextView(anchor.getContext());
        count.setTextColor(Color.WHITE);
        count.setTextSize(96);
        overlay.addView(count, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setOnClickListener(v -> {
            root.removeView(overlay);
            RecorderState.stop(v.getContext());
        });
        tick(root, overlay, count, 3, onStart);
    }

    private void tick(ViewGroup root, FrameLayout overlay, TextView count, int seconds, Runnable onStart) {
        // A tap already removed the overlay, so the chain ends here and onStart never runs.
        if (overlay.getParent() == null) return;
        if (seconds == 0) {
            root.removeView(overlay);
            onStart.run();
            return;
        }
        count.setText(String.valueOf(seconds));
        // Shows 3, 2 and 1 one second apart. The call with 0 removes the overlay and runs onStart,
        // about three seconds after show.
        overlay.postDelayed(() -> tick(root, overlay, count, seconds - 1, onStart), 1000);
    }
}
