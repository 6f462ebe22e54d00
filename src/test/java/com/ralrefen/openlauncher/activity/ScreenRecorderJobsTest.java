/*
 * Drives ScreenRecorderActivity under Robolectric for the two job types in the "type" extra: 0 for
 * a screenshot and 1 for a recording, as these tests use them. The activities share the grant and
 * the recording through static RecorderState fields (resultData, status, projection,
 * virtualDisplay and outputUri). For that reason each test resets what it sets, mostly in finally
 * blocks, so a later test does not inherit a grant. captureGrant builds the result intent that
 * three tests preload into RecorderState.resultData before they build the activity.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.display.DisplayManager;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.os.Bundle;
import android.os.Looper;
import android.view.Display;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.RecorderState;
import unnamed.RecordingStarter;

/** The screen recorder asks for the media-projection permission and keeps the grant for recording. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecorderJobsTest {

    @Test
    public void screenshotAsksForCaptureAndKeepsTheGrant() {
        Activity recorder = Robolectric.buildActivity(ScreenRecorderActivity.class, new Intent().putExtra("type", 0)).setup().get();
        // With no grant preset, setup must have launched an activity for result, the capture
        // permission request, which receiveResult then answers with RESULT_OK.
        ShadowActivity.IntentForResult asked = shadowOf(recorder).getNextStartedActivityForResult();
        assertNotNull(asked);
        Intent grant = new Intent();
        shadowOf(recorder).receiveResult(asked.intent, Activity.RESULT_OK, grant);
        // assertSame requires the very intent object returned to the activity to be kept, not an
        // equal copy.
        assertSame(grant, RecorderState.resultData);
        assertTrue(recorder.isFinishing());
        // Resets the static grant so later tests start without one.
        RecorderState.resultData = null;
    }

    @Test
    public void aGrantedRecordingIsPreparedIntoMediaStoreRecordsAndStops() {
        RecorderState.resultData = captureGrant();
        // Home.instance is saved here so that finally can put it back after this test clears it.
        Home home = Home.instance;
        Home.instance = null;
        try {
            Activity recorder = Robolectric.buildActivity(ScreenRecorderActivity.class, new Intent().putExtra("type", 1)).setup().get();
            assertTrue(recorder.isFinishing());
            assertEquals(2, RecorderState.status); // no Home, so no record prompt: recording starts at once
            assertNotNull(RecorderState.virtualDisplay);
            // Querying outputUri through the activity's resolver shows that a MediaStore row was
            // inserted for the recording; exactly one row is expected.
            try (Cursor c = recorder.getContentResolver().query(RecorderState.outputUri, null, null, null, null)) {
                assertEquals(1, c.getCount());
            }
            RecorderState.stop(recorder);
            assertEquals(0, RecorderState.status);
            assertNull(RecorderState.projection);
        } finally {
            Home.instance = home;
            RecorderState.resultData = null;
        }
    }

    @Test
    public void aStoppedRecordingOpensTheFinishScreenWhoseDiscardDeletesIt() {
        RecorderState.resultData = captureGrant();
        try {
            Activity recorder = Robolectric.buildActivity(ScreenRecorderActivity.class, new Intent().putExtra("type", 1)).setup().get();
            // Home.instance is left in place here, so the test starts the recording itself by
            // running a RecordingStarter on the activity.
            new RecordingStarter(recorder).run();
            // The Uri is captured before stop, because the deletion check at the end compares
            // against this value.
            android.net.Uri video = RecorderState.outputUri;
            RecorderState.stop(recorder);
            // The finish screen is read from the application's shadow rather than the recorder's,
            // because stop is checked to launch it through the application.
            Intent finish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(FinishRecorderActivity.class.getName(), finish.getComponent().getClassName());
            assertTrue(finish.getStringExtra("filePath").endsWith(".mp4"));
            assertNotNull(recorder.getPackageManager().resolveActivity(finish, 0)); // in the manifest
            FinishRecorderActivity screen = Robolectric.buildActivity(FinishRecorderActivity.class, finish).setup().get();
            // Discard opens a confirmation dialog; clicking its positive button confirms, and
            // idling the main looper lets the deletion and the finish run before the checks.
            screen.findViewById(com.launcher.launcher2022.R.id.btDiscard).performClick();
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(screen.getContentResolver()).getDeletedUris().contains(video));
            assertTrue(screen.isFinishing());
        } finally {
            RecorderState.resultData = null;
        }
    }

    @Test
    public void aGrantedScreenshotMirrorsTheScreenForTheShot() {
        RecorderState.resultData = captureGrant();
        try {
            Robolectric.buildActivity(ScreenRecorderActivity.class, new Intent().putExtra("type", 0)).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the CaptureTask runs
            // the host draws no frame into it, so the shot's saving isn't reached here
            Display[] displays = RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class).getDisplays();
            // The capture is expected to create a virtual display named "screenshot", and as the
            // newest display it is last in the list.
            assertEquals("screenshot", displays[displays.length - 1].getName());
        } finally {
            RecorderState.resultData = null;
            // projection is also cleared here because this test never calls stop, which is what
            // resets it in the other tests.
            RecorderState.projection = null;
        }
    }

    /** The grant the system's capture dialog hands back; the host has no projection service, so this stands in for the device's. */
    public static Intent captureGrant() {
        // An in-process Binder stub whose callbacks do nothing; it reports itself valid, able to
        // project audio and video but not secure video, and returns virtual display flags
        // unchanged.
        IMediaProjection.Stub projection = new IMediaProjection.Stub() {
            @Override public void start(IMediaProjectionCallback callback) { }
            @Override public void stop() { }
            @Override public boolean canProjectAudio() { return true; }
            @Override public boolean canProjectVideo() { return true; }
            @Override public boolean canProjectSecureVideo() { return false; }
            @Override public int applyVirtualDisplayFlags(int flags) { return flags; }
            @Override public void registerCallback(IMediaProjectionCallback callback) { }
            @Override public void unregisterCallback(IMediaProjectionCallback callback) { }
            @Override public ActivityOptions.LaunchCookie getLaunchCookie() { return null; }
            @Override public int getTaskId() { return -1; }
            @Override public void setLaunchCookie(ActivityOptions.LaunchCookie cookie) { }
            @Override public void setTaskId(int taskId) { }
            @Override public boolean isValid() { return true; }
            @Override public void notifyVirtualDisplayCreated(int displayId) { }
        };
        Bundle extras = new Bundle();
        // The binder is stored under the media projection extra key, the key from which the
        // platform reads the projection out of a result intent.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", projection);
        return new Intent().putExtras(extras);
    }
}
