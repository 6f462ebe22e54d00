/*
 * Sets its own layout, reads mode from the intent and wires Retry and Done to
 * SecurityPatternClickListener kinds 0 and 1. It runs the Retry handler once before any drawing.
 * The pattern listener accepts a drawing of at least four dots, stores it as a string in pattern,
 * and enables both buttons in the primary colour. A shorter drawing shows an error and puts the
 * view in WRONG mode.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.launcher.launcher2022.R;

import java.util.List;

import unnamed.SecurityPatternClickListener;

/**
 * Draws a new pattern: mode 0 (extra "mode") for the lock screen, 1 for the app lock. Retry
 * clears it; Done stores it (SecurityPatternClickListener).
 */
public class SettingsPatternActivity extends SettingsActivityBase {
    public int mode;
    /**
     * Empty until a drawing of four or more dots is accepted; each accepted drawing replaces it.
     */
    public String pattern = "";
    public PatternLockView patternView;
    public TextView titleView, retryButton, doneButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses its own layout instead of setupList, so every id looked up below must exist in
        // activity_settings_pattern.
        setContentView(R.layout.activity_settings_pattern);
        // Defaults to 0 when the extra is absent.
        mode = getIntent().getIntExtra("mode", 0);
        patternView = findViewById(R.id.patternView);
        titleView = findViewById(R.id.tvTitle);
        retryButton = findViewById(R.id.tvRetry);
        doneButton = findViewById(R.id.tvDone);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        retryButton.setOnClickListener(new SecurityPatternClickListener(this, (byte) 0));
        doneButton.setOnClickListener(new SecurityPatternClickListener(this, (byte) 1));
        // performClick runs the Retry listener now, before the pattern listener is added below.
        retryButton.performClick();
        patternView.addPatternLockListener(new PatternLockViewListener() {
            // The start, progress and cleared callbacks are left empty; only a completed drawing
            // is handled.
            @Override
            public void onStarted() {
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> drawn) {
                // Fewer than 4 dots is rejected and pattern keeps its previous value: with 3 dots
                // the title shows the too-short message and the buttons are left as they were.
                if (drawn.size() < 4) {
                    titleView.setText(R.string.security_pattern_short);
                    patternView.setViewMode(PatternLockView.WRONG);
                    return;
                }
                // Only the string form is kept; the dot list itself is not stored.
                pattern = PatternLockUtils.patternToString(patternView, drawn);
                titleView.setText(R.string.security_pattern_recorded);
                // The buttons become enabled and take the primary colour only here, after an
                // accepted drawing.
                retryButton.setEnabled(true);
                doneButton.setEnabled(true);
                retryButton.setTextColor(getColor(R.color.colorPrimary));
                doneButton.setTextColor(getColor(R.color.colorPrimary));
            }

            @Override
            public void onCleared() {
            }
        });
    }
}
