/*
 * Switches the torch of the first camera that reports a flash, and keeps a process-wide flag of
 * its state. Each run does one switch, on for kind 3 and off for any other kind, and updates the
 * flag only when such a camera exists. watch registers a single torch callback, delivered on the
 * main looper, that overwrites the flag whenever the system reports a change.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The camera torch. Kind 3 turns it on, kind 4 off (run in the background). torchOn follows the
 * torch's state, also when another app switches it.
 */
public final class FlashlightTask implements Runnable {
    /**
     * Volatile because the callback writes it on the main thread while tasks may run on other
     * threads.
     */
    public static volatile boolean torchOn = false;
    private static CameraManager.TorchCallback torchCallback;
    public final Context context;
    public final byte kind;

    public FlashlightTask(Context context, byte kind) {
        // Holding the application context when there is one keeps the task from holding on to an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.kind = kind;
    }

    /**
     * The id of the first camera with a flash, or null.
     */
    public static String findTorchCamera(CameraManager manager) throws CameraAccessException {
        for (String id : manager.getCameraIdList()) {
            Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (Boolean.TRUE.equals(flash)) {
                return id;
            }
        }
        return null;
    }

    /**
     * Starts following the torch's state (once).
     */
    public static synchronized void watch(Context context) {
        // The static callback doubles as a once-only guard, and synchronized keeps two callers
        // from registering twice.
        if (torchCallback != null) {
            return;
        }
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return;
        }
        torchCallback = new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                torchOn = enabled;
            }
        };
        manager.registerTorchCallback(torchCallback, new Handler(Looper.getMainLooper()));
    }

    @Override
    public void run() {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String id = findTorchCamera(manager);
            if (id != null) {
                manager.setTorchMode(id, kind == 3);
                torchOn = kind == 3;
            }
        } catch (Exception e) {
            // Any failure, such as a missing camera service or a camera in use, is logged and
            // leaves torchOn unchanged, because the flag is written only after setTorchMode
            // returns.
            ErrorLogger.log(e, "flashlight");
        }
    }
}
