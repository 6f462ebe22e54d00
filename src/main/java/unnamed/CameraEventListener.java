/*
 * Camera callbacks for CameraMainActivity. A taken picture is written to a timestamped JPEG under
 * DCIM/Camera and then made visible to the gallery. On API 30 and up that happens through a media
 * scan broadcast; below that, a MediaStore row is inserted with the file's path. Every other event
 * goes straight to activity.cameraModule, read anew on each call, so a module switched in the
 * activity receives later events.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lorlarix.appcon.camera.CameraMainActivity;
import com.otaliastudios.cameraview.CameraException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The camera screen's listener: saves each picture to DCIM/Camera and into MediaStore, and hands
 * the other camera events to the current camera module.
 */
public final class CameraEventListener extends CameraListener {
    public final CameraMainActivity activity;

    public CameraEventListener(CameraMainActivity activity) {
        this.activity = activity;
    }

    /** A new file in DCIM/Camera named by the time, e.g. IMG_20240101_120000.jpg. */
    public static File newMediaFile(String prefix, String extension) {
        // The result of mkdirs is ignored. If the folder cannot be made, the later write fails and
        // is logged.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        // Milliseconds are part of the stamp, so two shots in the same second still get different
        // names. Locale.US keeps the digits ASCII.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, prefix + stamp + extension);
    }

    @Override
    public void onPictureTaken(LocationSnapshot result) {
        File file = newMediaFile("IMG_", ".jpg");
        // try-with-resources closes the stream even when the write throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(result.payload);
        } catch (IOException e) {
            Log.e("CameraEventListener", "picture not saved", e);
            // A failed write stops here: nothing is scanned or inserted, and the UI is not
            // refreshed.
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            // API 30+ refuses a _data insert: the scan lists the file, as for a video.
            activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            // Only a CaptureHelper module has the photo thumbnail overlay, so any other module
            // only refreshes.
            if (!(activity.cameraModule instanceof CaptureHelper)) {   // video modes: no photo thumbnail
                refreshUi();
                return;
            }
            // the scan lists it only later: the thumbnail shows the saved file itself, as a saved video's does
            Glide.with(activity.getApplicationContext()).load(file).transform(new CenterCrop(), new RoundedCorners(16))
                    .into(((CaptureHelper) activity.cameraModule).overlay.thumbnailImage);
            // This path neither checks isDestroyed nor calls refreshUi.
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, file.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, which is why only the first
        // value is divided by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        // Read after the stream has closed, so this is the full written length.
        values.put(MediaStore.Images.Media.SIZE, file.length());
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        try {
            // A rejected insert is logged. The file stays on disk and the UI is still refreshed.
            activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            Log.e("CameraEventListener", "picture not listed", e);
        }
        refreshUi();
    }

    private void refreshUi() {
        // After the activity is destroyed the module is not refreshed.
        if (!activity.isDestroyed()) {
            activity.cameraModule.refreshUi();
        }
    }

    @Override
    public void onResultAvailable(DragListener result) {
        activity.cameraModule.onVideoSaved(result);
    }

    @Override
    public void onVideoRecordingStart() {
        activity.cameraModule.onRecordingStarted();
    }

    @Override
    public void onVideoRecordingEnd() {
        activity.cameraModule.onRecordingStopped();
    }

    @Override
    public void onZoomChanged(float zoom) {
        activity.cameraModule.setZoom(zoom);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        activity.cameraModule.onOrientationChanged(orientation);
    }

    @Override
    public void onCameraOpened() {
        activity.cameraModule.onReady();
    }

    @Override
    public void onCameraError(CameraException exception) {
        // Errors are only logged. The module is not told, and nothing retries.
        Log.e("CameraEventListener", "camera error " + exception.a, exception);
    }
}
