/*
 * Acts as a short-lived bridge for screen capture. If a capture grant is already stored in
 * RecorderState, it hands straight to DispatchAdapter and finishes. Otherwise it shows the system
 * capture consent dialog, stores a granted result when the dialog answers, and reports the outcome
 * the same way.
 */
package com.ralrefen.openlauncher.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import unnamed.DispatchAdapter;
import unnamed.RecorderState;

/**
 * Asks for the screen-capture permission once (the grant is kept in RecorderState), then takes a
 * screenshot ("type" 0) or starts a screen recording (any other type) through
 * DispatchAdapter.toggleScreenRecording.
 */
public class ScreenRecorderActivity extends Activity {
    /**
     * Request code that lets onActivityResult recognise the consent result.
     */
    private static final int REQUEST_CAPTURE = 1108;
    public int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when the extra is missing.
        type = getIntent().getIntExtra("type", 1);
        if (RecorderState.resultData != null) {
            new DispatchAdapter(this, (byte) 0).toggleScreenRecording(true);
            finish();
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) return;
        // Granted only when the user accepted and the result carries an Intent; a refusal still
        // calls toggleScreenRecording with false before finishing.
        boolean granted = resultCode == RESULT_OK && data != null;
        if (granted) RecorderState.resultData = data;
        new DispatchAdapter(this, (byte) 0).toggleScreenRecording(granted);
        finish();
    }
}
