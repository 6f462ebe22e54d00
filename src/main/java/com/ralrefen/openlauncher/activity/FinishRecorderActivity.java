package com.ralrefen.openlauncher.activity;

import android.app.Activity;
import android.os.Bundle;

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
    }
}
