/*
 * Runs the camera app under Robolectric with its permissions granted through the shadow
 * application. SplashActivity hands over to CameraMainActivity, and the camera's modes are picked
 * in the module picker, stored in AppPreferences and applied when the activity is built again.
 * Photos and videos are checked as files under DCIM/Camera and as scan requests broadcast to the
 * media scanner. Other tests drive the flash, facing, zoom, the more panel, the settings screen
 * and the zoom seek bar. Fake time is advanced with the main looper's idleFor, and settings are
 * shared between tests and screens through AppPreferences' static preferences.
 */
package com.lorlarix.appcon.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.launcher.launcher2022.R;
import com.lorlarix.appcon.camera.view.PhotoMoreView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

import unnamed.AppPreferences;
import unnamed.CameraFacing;
import unnamed.CameraOverlayController;
import unnamed.CaptureHelper;
import unnamed.FilterPreset;
import unnamed.FlashMode;
import unnamed.GridType;

@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Granting everything up front lets the splash move straight on without asking for
     * permissions.
     */
    private void grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    private CameraMainActivity openCamera() {
        grantAll();
        // With all permissions granted, the splash starts the camera screen during setup; its
        // intent is taken from the shadow to build that activity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CameraMainActivity.class.getName(), next.getComponent().getClassName());
        CameraMainActivity camera = Robolectric.buildActivity(CameraMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    /**
     * Both photos and videos are expected in this folder.
     */
    private final File dcim = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");

    /** Picks the mode in the picker (stored, the screen starts again) and opens the camera in it. */
    private CameraMainActivity openMode(int position) {
        CameraMainActivity camera = openCamera();
        // The picker child's position is stored as camera_module_name. The stored value only takes
        // effect in a newly built activity, so the screen is built again from the same intent.
        camera.modulePicker.getChildAt(position).performClick();
        assertEquals(position, AppPreferences.prefs.getInt("camera_module_name", -1));
        camera = Robolectric.buildActivity(CameraMainActivity.class, camera.getIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    /**
     * Advances the main looper's clock and runs the tasks that fall due within that time.
     */
    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Files handed to the media scanner (API 30+ lists them so). */
    private long scanned() {
        // Counts only scan requests whose path is an existing file, so requests for files that are
        // gone do not count.
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && new File(i.getData().getPath()).isFile()).count();
    }

    @Test
    public void splashOpensCameraWhenGrantedAndAsksAgainWhenDenied() {
        openCamera();
        // The first openCamera() granted everything; removing only CAMERA makes a new splash ask
        // again.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(shadowOf(splash).getLastRequestedPermission().requestedPermissions.length > 0);
        // Request code 101 and a denied result stand in for the user refusing. The splash then
        // shows an alert, and its negative button finishes the splash.
        splash.onRequestPermissionsResult(101, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherEntryIsLabelledCamera() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo entry = app.getPackageManager().queryIntentActivities(launcher, 0).stream()
                .filter(e -> e.activityInfo.name.equals(SplashActivity.class.getName())).findFirst().get();
        // The launcher entry is matched on the splash's class, and its label comes from the
        // package manager.
        assertEquals("Camera", entry.loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void takePhotoSavesAndListsPicture() {
        CameraMainActivity camera = openCamera();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.findViewById(R.id.take_pic).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        File[] files = dir.listFiles();
        assertNotNull(files);
        // One shutter press gives exactly one non-empty file and one scan request.
        assertEquals(1, files.length);
        assertTrue(files[0].length() > 0);
        assertEquals(1, scanned());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void takenPhotoShowsInTheThumbnail() {
        CameraMainActivity camera = openCamera();
        camera.findViewById(R.id.zoom3x).performClick();   // the frame keeps a blue edge round its white middle
        camera.findViewById(R.id.take_pic).performClick();
        ImageView thumb = ((CaptureHelper) camera.cameraModule).overlay.thumbnailImage;
        // The loop stops once the thumbnail has a drawable, or after 200 rounds. Each round gives
        // 10 ms of looper time and 20 ms of real time, the real time being for the decode threads.
        for (int i = 0; i < 200 && thumb.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000); // Glide decodes on its own threads
        }
        Bitmap shown = Bitmap.createBitmap(thumb.getWidth(), thumb.getHeight(), Bitmap.Config.ARGB_8888);
        thumb.draw(new Canvas(shown));
        // The sample point, a tenth of the width in at mid-height, falls on the photo's blue edge
        // rather than its white middle.
        int pixel = shown.getPixel(thumb.getWidth() / 10, thumb.getHeight() / 2);
        assertTrue(Color.blue(pixel) > 120 && Color.red(pixel) < 90);   // the photo's blue edge
    }

    /** A stored mode position that has no module of its own opens the photo mode. */
    @Test
    public void aStoredModeWithoutItsOwnModuleOpensThePhotoMode() {
        // Position 4 is written straight into the "Icamera" preferences before the camera opens; a
        // photo is still saved, as in photo mode.
        app.getSharedPreferences("Icamera", Context.MODE_PRIVATE).edit().putInt("camera_module_name", 4).commit();
        CameraMainActivity camera = openCamera();
        camera.findViewById(R.id.take_pic).performClick();
        idle(2);
        assertEquals(1, dcim.listFiles().length);
    }

    @Test
    public void squarePhotoVideoAndShortVideoAreSaved() {
        CameraMainActivity camera = openMode(0);
        // Mode 0 hides the resolution button.
        assertEquals(View.GONE, camera.findViewById(R.id.resolution_btn).getVisibility());
        camera.findViewById(R.id.take_pic).performClick();
        idle(1);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Reading only the bounds gives the saved photo's width and height without decoding its
        // pixels; equal sides mean a square photo.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(dcim.listFiles()[0].getPath(), size);
        assertEquals(size.outWidth, size.outHeight);

        camera = openMode(2);
        camera.findViewById(R.id.iv_video).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        TextView time = camera.findViewById(R.id.recording_time);
        // After 3.5 seconds of recording the timer shows whole seconds, 00:03.
        assertEquals("00:03", time.getText().toString());
        camera.findViewById(R.id.video_takepicture).performClick();   // a photo while it records
        camera.findViewById(R.id.iv_video).performClick();
        idle(1);
        assertEquals(View.GONE, time.getVisibility());
        // The square photo, the photo taken while recording and the video make 3 files, each sent
        // to the scanner.
        assertEquals(3, dcim.listFiles().length);
        assertEquals(3, scanned());

        camera = openMode(3);
        camera.findViewById(R.id.iv_video).performClick();
        idle(5);
        // Five seconds into a recording in mode 3, the progress bar is shown and the time label
        // reads 00:10.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.progressBar).getVisibility());
        assertEquals("00:10", ((TextView) camera.findViewById(R.id.recording_time)).getText().toString());
        // Eleven more seconds pass with no second tap: the recording has ended on its own, a
        // fourth file is scanned and the progress bar is hidden again.
        idle(11);
        assertEquals(4, scanned());
        assertEquals(View.GONE, camera.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void controlsSetFlashFacingZoomAndMorePanel() {
        CameraMainActivity camera = openCamera();
        View flash = camera.findViewById(R.id.btn_flash);
        // From the starting state, four clicks walk through TORCH, AUTO and ON and back to OFF.
        FlashMode[] cycle = {FlashMode.TORCH, FlashMode.AUTO, FlashMode.ON, FlashMode.OFF};
        for (FlashMode mode : cycle) {
            flash.performClick();
            assertEquals(mode, camera.cameraView.getFlash());
        }
        camera.findViewById(R.id.zoom2x).performClick();
        // The 2x key sets the view's zoom value to 0.3.
        assertEquals(0.3f, camera.cameraView.getZoom(), 0.001f);
        camera.findViewById(R.id.camera_switcher).performClick();
        assertEquals(CameraFacing.FRONT, camera.cameraView.getFacing());
        // The front-camera choice is stored, so a later camera screen starts facing front.
        assertTrue(AppPreferences.prefs.getBoolean("pref_camera_front_key", false));
        flash.performClick();
        // On the front camera a click leaves the flash OFF instead of moving to TORCH.
        assertEquals(FlashMode.OFF, camera.cameraView.getFlash());

        camera.findViewById(R.id.btn_more).performClick();
        PhotoMoreView more = camera.findViewById(R.id.photo_more_view);
        assertEquals(View.VISIBLE, more.getVisibility());
        // Opening the more panel hides the mode picker.
        assertEquals(View.INVISIBLE, camera.modulePicker.getVisibility());
        more.lineButton.performClick();
        assertEquals(GridType.DRAW_3X3, camera.cameraView.getGrid());
        more.resolutionButton.performClick();
        // One click on the resolution button stores a 16:9 ratio for the back camera.
        assertEquals(16f / 9f, AppPreferences.prefs.getFloat("getResolutionBackCamera", 0), 0.001f);
        more.filterButton.performClick();
        // The filter button hides the menu and leaves the filter list in its place.
        assertEquals(View.INVISIBLE, more.menuLayout.getVisibility());
        // The list is measured and laid out by hand at 1080 x 160 so that it creates view holders
        // for its items; position 2 is the sepia filter.
        more.filterList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
        more.filterList.layout(0, 0, 1080, 160);
        more.filterList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(camera.cameraView.filter instanceof FilterPreset.Sepia);
        more.timerButton.performClick();
        // One timer click stores a 3-second delay.
        assertEquals(3, AppPreferences.prefs.getInt("pref_camera_timer_key", 0));
        camera.findViewById(R.id.take_pic).performClick();
        idle(2);
        // Two seconds after the shutter the timer is still running, so no photo exists yet;
        // exists() is checked because listFiles() returns null for a missing folder. Two more
        // seconds and the photo is there.
        assertFalse(dcim.exists() && dcim.listFiles().length > 0);
        idle(2);
        assertEquals(1, dcim.listFiles().length);
    }

    @Test
    public void settingsAreStoredAndUsedByTheModule() {
        CameraMainActivity camera = openCamera();
        camera.findViewById(R.id.btn_setting).performClick();
        Intent intent = shadowOf(camera).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        settings.rearPictureLayout.performClick();
        // Item 2 of the rear picture quality dialog is Low.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("Low", settings.rearPictureQuality.getText().toString());
        settings.mirrorSwitch.performClick();
        assertTrue(AppPreferences.preferences.getBoolean("getFocus", false));
        // A camera screen built afterwards reads the stored settings: Low quality caps snapshots
        // at 1000 pixels high, and the switch's stored getFocus flag shows up as playSounds.
        camera = Robolectric.buildActivity(CameraMainActivity.class).setup().get();
        assertEquals(1000, camera.cameraView.snapshotMaxHeight);
        assertTrue(((CaptureHelper) camera.cameraModule).overlay.cameraView.playSounds);
    }

    @Test
    public void movingTheZoomSeekBarZoomsTheCamera() {
        CameraMainActivity camera = openCamera();
        CameraOverlayController overlay = ((CaptureHelper) camera.cameraModule).overlay;
        SeekBar bar = overlay.zoomSeekBar;
        // The bar is laid out 400 px tall. A touch at y = 300 is 100 px up from its bottom, a
        // quarter of its height, so the zoom becomes 0.25.
        bar.layout(0, 0, 40, 400); // a tall bar: a quarter up from its bottom is a quarter of the zoom
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 300, 0));
        assertEquals(0.25f, overlay.cameraView.getZoom(), 0.01f);
    }
}
