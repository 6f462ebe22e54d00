package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.Toast;

import com.launcher.launcher2022.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Kind 4: takes one screenshot through the granted screen capture and saves it as
 * Pictures/Screenshots/&lt;time&gt;.jpg (MediaStore from Android 10, the path before); the touch
 * button shows again. Without keepProjection the capture ends after the shot.
 */
public final class CaptureTask implements Runnable {
    public final byte kind;
    public final Context context;
    public final String path;
    public final Handler handler;
    public final String time;
    public final boolean keepProjection;

    public CaptureTask(byte kind, Context context, String path, Handler handler, String time, boolean keepProjection) {
        this.kind = kind;
        this.context = context.getApplicationContext();
        this.path = path;
        this.handler = handler;
        this.time = time;
        this.keepProjection = keepProjection;
    }

    @Override
    public void run() {
        try {
            if (RecorderState.projection == null) {
                RecorderState.projection = ((MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                        .getMediaProjection(-1, RecorderState.resultData);
                // Android 14 refuses a virtual display of a projection that has no callback.
                RecorderState.projection.registerCallback(new MediaProjection.Callback() { }, handler);
            }
            Point size = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
            ImageReader reader = ImageReader.newInstance(size.x, size.y, PixelFormat.RGBA_8888, 2);
            VirtualDisplay display;
            try {
                display = RecorderState.projection.createVirtualDisplay("screenshot", size.x, size.y,
                        context.getResources().getDisplayMetrics().densityDpi, 16, reader.getSurface(), null, handler);
            } catch (RuntimeException e) {
                reader.close();
                throw e;
            }
            reader.setOnImageAvailableListener(r -> {
                Image image = r.acquireLatestImage();
                if (image == null) return;
                r.setOnImageAvailableListener(null, null);
                try {
                    save(toBitmap(image, size.x, size.y));
                    Toast.makeText(context, R.string.screen_shot_saved, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    ErrorLogger.log(e, "save screenshot");
                    Toast.makeText(context, R.string.screen_shot_cap_fail, Toast.LENGTH_SHORT).show();
                } finally {
                    image.close();
                    display.release();
                    r.close();
                    finish();
                }
            }, handler);
        } catch (Exception e) {
            ErrorLogger.log(e, "screenshot");
            Toast.makeText(context, R.string.screen_shot_cap_fail, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private static Bitmap toBitmap(Image image, int width, int height) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
        Bitmap padded = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
        padded.copyPixelsFromBuffer(buffer);
        return Bitmap.createBitmap(padded, 0, 0, width, height);
    }

    private void save(Bitmap bitmap) throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, time + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Screenshots");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
        } else {
            new File(path).getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        }
    }

    private void finish() {
        if (!keepProjection && RecorderState.status == 0 && RecorderState.projection != null) {
            RecorderState.projection.stop();
            RecorderState.projection = null;
            context.stopService(new Intent(context, RecorderService.class));
        }
        RecorderState.touchButtonShown = true;
        ActionEvent event = new ActionEvent("action_show_touch_button");
        EventBus.getDefault().post(event);
    }
}
