// Stand-in for com.otaliastudios:cameraview's CameraEngine: there is no camera device here, so a
// picture is a test image drawn from the view's current settings and a video is a small file
// holding the frames at its start and end. Results reach the view's listeners on its handler,
// as the library delivers them.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Size;

import com.otaliastudios.cameraview.CameraView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class CameraController {
    /** Sizes the stand-in camera offers, portrait. */
    public static final List<Size> SIZES = Arrays.asList(new Size(3000, 4000), new Size(2160, 3840),
            new Size(1536, 2048), new Size(1080, 1920), new Size(768, 1024), new Size(720, 1280),
            new Size(480, 640), new Size(2000, 2000), new Size(1080, 1080));
    /** Longest side of the images the stand-in draws, so they stay small. */
    public static final int DRAWN_MAX = 640;

    public final CameraView view;
    public final TaskExecutor3 executor = new TaskExecutor3();
    public boolean snapshotEnabled = true;
    public File videoFile;
    public byte[] videoStartFrame;
    public boolean takingPicture;

    public static final EngineLogger LOG = new EngineLogger("CameraEngine");
    public final Callbacks callback = new Callbacks();
    /** The engine's worker: the main looper here, as the executor's. */
    public final HandlerWorker worker = new HandlerWorker(android.os.Looper.getMainLooper());
    /** The view holder the engine's success callbacks notify (DispatchHolder.onSuccess). */
    public CameraViewHolder callbacks;

    /** The engine's callbacks to its view: an error reaches the view's listeners on its handler. */
    public final class Callbacks {
        /** An auto focus ended: the view's listeners hear whether it succeeded, and where. */
        public void dispatchOnFocusEnd(Gesture gesture, boolean success, android.graphics.PointF point) {
            view.j.post(() -> {
                for (CameraListener listener : view.mListeners) listener.onAutoFocusEnd(success, point);
            });
        }

        public void dispatchError(com.otaliastudios.cameraview.CameraException error) {
            view.j.post(() -> {
                for (CameraListener listener : view.mListeners) listener.onCameraError(error);
            });
        }
    }

    /** Ends what the engine is doing: a running video is written out and the view closes. */
    public void destroy(int depth, boolean unrecoverably) {
        stopVideo();
        takingPicture = false;
        view.close();
    }

    public CameraController(CameraView view) {
        this.view = view;
    }

    public boolean isVideoBusy() {
        return videoFile != null;
    }

    public boolean isPictureBusy() {
        return takingPicture;
    }

    /** Same as isPictureBusy, under the name the photo module calls. */
    public boolean n() {
        return isPictureBusy();
    }

    /** Same as isVideoBusy, under the name the photo module calls. */
    public boolean o() {
        return isVideoBusy();
    }

    /** The size the picture settings pick from the offered sizes, not above the snapshot height. */
    public Size pictureSize() {
        List<Size> picked = view.pictureSize == null ? SIZES : view.pictureSize.select(SIZES);
        Size size = picked.isEmpty() ? SIZES.get(0) : picked.get(0);
        int maxHeight = view.snapshotMaxHeight;
        if (maxHeight > 0 && size.getHeight() > maxHeight) {
            size = new Size(size.getWidth() * maxHeight / size.getHeight(), maxHeight);
        }
        return size;
    }

    /** Draws the current frame: a pattern coloured by facing, flash and zoom, as JPEG. */
    public byte[] drawFrame(Size size, boolean mirror) {
        float scale = Math.min(1f, (float) DRAWN_MAX / Math.max(size.getWidth(), size.getHeight()));
        int w = Math.max(1, Math.round(size.getWidth() * scale));
        int h = Math.max(1, Math.round(size.getHeight() * scale));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int base = view.getFacing() == CameraFacing.FRONT ? Color.rgb(40, 140, 70) : Color.rgb(40, 80, 160);
        canvas.drawColor(view.getFlash() == FlashMode.OFF ? base : Color.rgb(230, 210, 90));
        Paint paint = new Paint();
        if (view.filter != null) view.filter.apply(paint);
        paint.setColor(Color.WHITE);
        float inset = Math.min(w, h) * 0.4f * view.getZoom();
        canvas.drawRect(inset, inset, w - inset, h - inset, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(Math.max(10f, w / 20f));
        canvas.drawText(view.getFacing() + " " + size.getWidth() + "x" + size.getHeight()
                + (mirror ? " mirror" : ""), w / 10f, h / 2f, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    /** Takes a snapshot and hands it to every listener on the view's handler. */
    public void takePictureSnapshot(LocationSnapshot result, boolean mirror) {
        if (takingPicture) return;
        takingPicture = true;
        result.payload = drawFrame(pictureSize(), mirror);
        result.hasFix = false;
        view.j.post(() -> {
            takingPicture = false;
            for (CameraListener listener : view.mListeners) listener.onPictureTaken(result);
        });
    }

    public void takeVideo(File file) {
        if (videoFile != null) return;
        videoFile = file;
        videoStartFrame = drawFrame(new Size(480, 640), false);
        view.j.post(() -> {
            for (CameraListener listener : view.mListeners) listener.j();
        });
    }

    /** Writes the video file (an ISO media file whose data box holds the start and end frames). */
    public void stopVideo() {
        File file = videoFile;
        if (file == null) return;
        videoFile = null;
        byte[] end = drawFrame(new Size(480, 640), false);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(ByteBuffer.allocate(20).putInt(20).put("ftypisom".getBytes()).putInt(512)
                    .put("isom".getBytes()).array());
            int length = 8 + videoStartFrame.length + end.length;
            out.write(ByteBuffer.allocate(8).putInt(length).put("mdat".getBytes()).array());
            out.write(videoStartFrame);
            out.write(end);
        } catch (IOException e) {
            for (CameraListener listener : view.mListeners) {
                listener.onCameraError(new com.otaliastudios.cameraview.CameraException(e, 5));
            }
            return;
        }
        DragListener result = new DragListener(file, (byte) 0);
        result.file = file;
        view.j.post(() -> {
            for (CameraListener listener : view.mListeners) listener.i();
            for (CameraListener listener : view.mListeners) listener.onResultAvailable(result);
        });
    }
}
