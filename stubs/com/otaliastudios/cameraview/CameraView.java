// Stand-in for com.otaliastudios:cameraview's CameraView (no camera device here): it keeps the
// settings it is given, and its engine (o_2) makes a small real picture or video file from them
// and delivers it to the listeners, on the view's handler j, as the library does. r and
// mListeners are the one listener list, under the two names the code reads it by.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CameraCaptureMode;
import unnamed.CameraFacing;
import unnamed.CameraFilter;
import unnamed.CameraListener;
import unnamed.CameraSession;
import unnamed.FlashMode;
import unnamed.GridType;
import unnamed.SizeSelector;

/**
 * A camera view with no device: its settings are only stored, and opening, closing and zoom
 * changes reach every listener as callbacks posted to the main-thread handler j.
 */
public class CameraView extends FrameLayout {
    public final Handler j = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList<CameraListener> mListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList r = mListeners;
    public final CameraSession o_2 = new CameraSession(this);

    public CameraFacing facing = CameraFacing.BACK;
    public FlashMode flash = FlashMode.OFF;
    public GridType grid = GridType.OFF;
    public CameraCaptureMode mode = CameraCaptureMode.PICTURE;
    public float zoom;
    public boolean playSounds = true;
    public boolean pictureSnapshotMetering;
    public boolean useDeviceOrientation;
    public int snapshotMaxHeight;
    public SizeSelector pictureSize;
    public SizeSelector previewStreamSize;
    public CameraFilter filter;
    public boolean opened;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /** Opens on resume and closes on pause, like the library. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Only resume and pause are acted on here; the library's view also destroys its camera
        // when the owner reaches ON_DESTROY, which this stub ignores.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) open();
            else if (event == Lifecycle.Event.ON_PAUSE) close();
        });
    }

    public void addCameraListener(CameraListener listener) {
        mListeners.add(listener);
    }

    public void open() {
        if (opened) return;
        opened = true;
        j.post(() -> {
            for (CameraListener listener : mListeners) listener.onCameraOpened();
        });
    }

    public void close() {
        if (!opened) return;
        opened = false;
        o_2.stopVideo();
        j.post(() -> {
            for (CameraListener listener : mListeners) listener.c();
        });
    }

    public CameraFacing getFacing() {
        return facing;
    }

    public void setFacing(CameraFacing facing) {
        this.facing = facing;
        if (opened) {
            opened = false;
            open();
        }
    }

    public FlashMode getFlash() {
        return flash;
    }

    public void setFlash(FlashMode flash) {
        this.flash = flash;
    }

    public GridType getGrid() {
        return grid;
    }

    public void setGrid(GridType grid) {
        this.grid = grid;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = Math.max(0f, Math.min(1f, zoom));
        float value = this.zoom;
        j.post(() -> {
            for (CameraListener listener : mListeners) listener.onZoomChanged(value);
        });
    }

    public void setPlaySounds(boolean playSounds) {
        this.playSounds = playSounds;
    }

    public void setMode(CameraCaptureMode mode) {
        this.mode = mode;
    }

    public void setPictureSnapshotMetering(boolean metering) {
        this.pictureSnapshotMetering = metering;
    }

    public void setSnapshotMaxHeight(int maxHeight) {
        this.snapshotMaxHeight = maxHeight;
    }

    public void setUseDeviceOrientation(boolean use) {
        this.useDeviceOrientation = use;
    }

    public void setPictureSize(SizeSelector selector) {
        this.pictureSize = selector;
    }

    public void setPreviewStreamSize(SizeSelector selector) {
        this.previewStreamSize = selector;
    }

    public void setFilter(CameraFilter filter) {
        this.filter = filter;
    }

    /** Starts recording into the file; the engine's stop step writes it and reports it. */
    public void takeVideo(File file) {
        setKeepScreenOn(true);
        o_2.takeVideo(file);
    }
}
