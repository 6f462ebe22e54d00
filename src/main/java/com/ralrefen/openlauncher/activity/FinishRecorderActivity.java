package com.ralrefen.openlauncher.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.launcher.launcher2022.R;

import unnamed.DialogClickHandler;
import unnamed.RecorderDiscardPrompt;

/**
 * The screen a finished screen recording comes to: it holds the recorded file's path (extra
 * "filePath"), which its discard prompt (RecorderDiscardPrompt, DialogClickHandler kind 5) deletes.
 */
public class FinishRecorderActivity extends Activity {
    public String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = getIntent().getStringExtra("filePath");
        setContentView(R.layout.activity_finish_recorder);
        findViewById(R.id.btDiscard).setOnClickListener(view -> new AlertDialog.Builder(this).setMessage(R.string.recorder_discard_msg)
                .setPositiveButton(R.string.recorder_discard, new DialogClickHandler(new RecorderDiscardPrompt(this), (byte) 5))
                .setNegativeButton(android.R.string.cancel, null).show());
    }
}
