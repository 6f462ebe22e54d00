package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.RecorderState;

/** The screen recorder asks for the media-projection permission and keeps the grant for recording. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecorderJobsTest {

    @Test
    public void screenshotAsksForCaptureAndKeepsTheGrant() {
        Activity recorder = Robolectric.buildActivity(ScreenRecorderActivity.class, new Intent().putExtra("type", 0)).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(recorder).getNextStartedActivityForResult();
        assertNotNull(asked);
        Intent grant = new Intent();
        shadowOf(recorder).receiveResult(asked.intent, Activity.RESULT_OK, grant);
        assertSame(grant, RecorderState.resultData);
        assertTrue(recorder.isFinishing());
        RecorderState.resultData = null;
    }
}
