/*
 * Implements the photo-mode callbacks of VideoModuleListener and handles clicks for the photo
 * overlay. setupView inflates the photo layout into the container it is given, collects the
 * inflated views into a new CameraOverlayController, makes this object the click listener for the
 * buttons and zoom labels, applies the saved timer, flash and sound settings, and queues the
 * controller's startup tasks. Later lifecycle callbacks (open, ready, resume, close, orientation,
 * zoom) pass the work on to that controller or its CameraView. onClick chooses by view id: it
 * flips the camera, takes a picture, cycles the flash, opens settings, toggles the extra-options
 * panel or jumps to a preset zoom.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorlarix.appcon.camera.CameraMainActivity;
import com.lorlarix.appcon.camera.SettingActivity;
import com.lorlarix.appcon.camera.view.PhotoMoreView;
import com.lorlarix.appcon.camera.view.Slidr;
import com.launcher.launcher2022.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binds one capture module to the activity. The overlay is built only in setupView, so every other
 * callback needs setupView to have run first.
 */
public final class CaptureHelper implements VideoModuleListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Module variant. The value 2 hides the resolution button, titles the module as manual, and is
     * copied into the overlay's ratioMode.
     */
    public final byte mode;

    public CameraMainActivity activity;
    public CameraOverlayController overlay;

    /**
     * The int is narrowed to a byte, so values outside -128..127 wrap around. For example, 258
     * becomes 2.
     */
    public CaptureHelper(int i) {
        this.mode = (byte) i;
    }

    @Override
    public final void setupView(CameraMainActivity activity2, View view, CameraView cameraView) {
        this.activity = activity2;
        final byte b = this.mode;
        final CameraOverlayController cameraOverlayController = new CameraOverlayController();

        cameraOverlayController.frame9Selected = false;
        
        cameraOverlayController.activity = activity2;
        cameraOverlayController.captureHelper = this;
        
        cameraOverlayController.hintView = view;
        // The view must be a ViewGroup or the cast fails. Every findViewById call below relies on
        // photo_module having been attached to it here.
        activity2.getLayoutInflater().inflate(R.layout.photo_module, (ViewGroup) view, true);
        cameraOverlayController.ratioMode = b;
        
        cameraOverlayController.zoomSeekBar = (SeekBar) view.findViewById(R.id.seekbar);
        cameraOverlayController.thumbnailContainer = (LinearLayout) view.findViewById(R.id.ll_config);
        
        final Slidr slidr = (Slidr) view.findViewById(R.id.seekbar_zoom);
        cameraOverlayController.slidrView = slidr;
        
        final TextView textView = (TextView) view.findViewById(R.id.zoom1x);
        cameraOverlayController.photoLabel = textView;
        
        final TextView textView2 = (TextView) view.findViewById(R.id.zoom2x);
        cameraOverlayController.videoLabel = textView2;
        
        final TextView textView3 = (TextView) view.findViewById(R.id.zoom3x);
        cameraOverlayController.portraitLabel = textView3;
        
        // The options container and the three zoom labels get the controller's touch handling as
        // well as the click listeners set next.
        cameraOverlayController.bindTouchListeners(cameraOverlayController.thumbnailContainer);
        cameraOverlayController.bindTouchListeners(textView);
        cameraOverlayController.bindTouchListeners(textView2);
        cameraOverlayController.bindTouchListeners(textView3);
        
        textView.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        cameraOverlayController.shutterFlashView = view.findViewById(R.id.flash_overlay);
        
        final ImageView thumbnailView = (ImageView) view.findViewById(R.id.camera_switcher);
        cameraOverlayController.thumbnailView = thumbnailView;
        final ImageView imageView = (ImageView) view.findViewById(R.id.take_pic);
        final ImageView imageView2 = (ImageView) view.findViewById(R.id.btn_flash);
        cameraOverlayController.flashIcon = imageView2;
        final ImageView imageView3 = (ImageView) view.findViewById(R.id.btn_setting);
        cameraOverlayController.modeIcon = imageView3;
        final ImageView imageView4 = (ImageView) view.findViewById(R.id.btn_more);
        final PhotoMoreView photoMoreView = (PhotoMoreView) view.findViewById(R.id.photo_more_view);
        cameraOverlayController.photoMoreView = photoMoreView;
        final ImageView thumbnailImage = (ImageView) view.findViewById(R.id.preview_thumb);
        cameraOverlayController.thumbnailImage = thumbnailImage;
        cameraOverlayController.timerText = (TextView) view.findViewById(R.id.timer_text_view);
        cameraOverlayController.timerHintText = (TextView) view.findViewById(R.id.timed_burst_count_time_view);
        
        thumbnailView.setOnClickListener(this);
        imageView.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        imageView4.setOnClickListener(this);
        photoMoreView.modulePicker = activity2.modulePicker;
        // The thumbnail is given its own listener with task code 16 instead of this object.
        thumbnailImage.setOnClickListener(new CircleColorClickListener(cameraOverlayController, (byte) 16));
        cameraOverlayController.cameraView = cameraView;
        // Picture mode is set before the saved timer and flash settings are applied. When a key is
        // missing, 0 is used.
        cameraView.setMode(CameraCaptureMode.PICTURE);
        cameraOverlayController.updateTimerText(AppPreferences.prefs.getInt("pref_camera_timer_key", 0));
        cameraOverlayController.setFlashMode(AppPreferences.prefs.getInt("pref_camera_flashmode_key", 0));
        cameraOverlayController.updateLabelLayout(cameraView.getZoom());
        
        // Same delayed step (task 2 after 500 ms) as in onResumed and restoreState.
        new Handler().postDelayed(new PostDelayedTask(cameraOverlayController, (byte) 2), 500L);
        
        // Shutter sounds are on only when the getFocus preference is true. The default is false.
        if (AppPreferences.prefs.getBoolean("getFocus", false)) {
            cameraView.setPlaySounds(true);
        } else {
            cameraView.setPlaySounds(false);
        }
        if (b == 2) {
            photoMoreView.resolutionButton.setVisibility(View.GONE);
        }
        cameraView.setUseDeviceOrientation(true);
        // runOnUiThread runs task 0 at once when already on the UI thread; otherwise it queues it.
        // The task holds the controller directly, so it does not depend on the overlay field set
        // below.
        activity2.runOnUiThread(new PostDelayedTask(cameraOverlayController, (byte) 0));
        // The overlay field is filled in only here, at the end. Callbacks that read this.overlay
        // need setupView to have returned.
        this.overlay = cameraOverlayController;
    }

    @Override
    public final void onRecordingStarted() {
    }

    @Override
    public final void openCamera() {
        this.overlay.cameraView.open();
    }

    @Override
    public final void setGridOff() {
        this.overlay.cameraView.setGrid(GridType.OFF);
    }

    @Override
    public final void refreshUi() {
        final CameraOverlayController overlay = this.overlay;
        overlay.loadThumbnail();
    }

    @Override
    public final void onRecordingStopped() {
    }

    @Override
    public final void showZoomSeekBar(final float n) {
        final CameraOverlayController overlay = this.overlay;
        final SeekBar zoomSeekBar = overlay.zoomSeekBar;
        zoomSeekBar.setVisibility(View.VISIBLE);
        // The zoom is scaled to the seek bar's range, e.g. 0.6 becomes 60% of its max.
        zoomSeekBar.setProgress((int)(n * zoomSeekBar.getMax()));
        // Task 1 runs 2.5 s after the seek bar is shown. Each call queues its own task; earlier
        // ones are not cancelled.
        new Handler().postDelayed(new PostDelayedTask(overlay, (byte) 1), 2500L);
    }

    @Override
    public final void onReady() {
        // The camera is configured first, then the sound preference is applied again, then the
        // thumbnail is reloaded.
        this.overlay.configureCamera();
        final CameraOverlayController overlay = this.overlay;
        overlay.getClass();
        if (AppPreferences.prefs.getBoolean("getFocus", false)) {
            overlay.cameraView.setPlaySounds(true);
        }
        else {
            overlay.cameraView.setPlaySounds(false);
        }
        this.overlay.loadThumbnail();
    }

    @Override
    public final void onVideoSaved(final DragListener dragListener) {
    }

    @Override
    public final void setZoom(final float n) {
        this.overlay.updateLabelLayout(n);
    }

    @Override
    public final void onResumed() {
        final CameraOverlayController overlay = this.overlay;
        overlay.configureCamera();
        final CameraOverlayController overlay2 = this.overlay;
        overlay2.getClass();
        // This reuses the same delayed task 2 as setupView and restoreState, queued 500 ms after
        // the camera is reconfigured.
        new Handler().postDelayed(new PostDelayedTask(overlay2, (byte) 2), 500L);
    }

    @Override
    public final void onOpenCameraRequested() {
        this.overlay.cameraView.open();
    }

    @Override
    public final String getModeTitle() {
        final Context context = this.activity;
        // This reads the activity field, so setupView must have set it first.
        if (this.mode == 2) {
            return context.getString(R.string.camera_manual);
        }
        return context.getString(R.string.camera_take_photo);
    }

    @Override
    public final void onOrientationChanged(final int n) {
        final CameraOverlayController overlay = this.overlay;
        // All seven icons and labels are turned by the same orientation value, and the options
        // panel is told the value so it can match.
        DisplayUtils.rotateView(n, overlay.flashIcon);
        DisplayUtils.rotateView(n, overlay.modeIcon);
        DisplayUtils.rotateView(n, overlay.thumbnailImage);
        DisplayUtils.rotateView(n, overlay.thumbnailView);
        DisplayUtils.rotateView(n, overlay.photoLabel);
        DisplayUtils.rotateView(n, overlay.videoLabel);
        DisplayUtils.rotateView(n, overlay.portraitLabel);
        overlay.photoMoreView.setCurrentOrientation(n);
    }

    @Override
    public final void onClick(final View view) {
        final int id = view.getId();
        // This stays 0 unless the flash or more branch sets an icon resource. It is reused as the
        // icon for whichever button was clicked.
        int moreCloseIconRes = 0;
        if (id == R.id.camera_switcher) {
            final CameraOverlayController overlay = this.overlay;
            final CameraView cameraView = overlay.cameraView;
            // The camera can only be switched while no picture or video is being taken
            if (!cameraView.o_2.n() && !cameraView.o_2.o()) {
                // The facing is flipped and saved. If the facing is neither BACK nor FRONT,
                // nothing changes and no preference is written.
                if (cameraView.getFacing() == CameraFacing.BACK) {
                    cameraView.setFacing(CameraFacing.FRONT);
                    AppPreferences.saveFrontFacing(true);
                } else if (cameraView.getFacing() == CameraFacing.FRONT) {
                    cameraView.setFacing(CameraFacing.BACK);
                    AppPreferences.saveFrontFacing(false);
                }
                // After a switch, the back camera gets its saved flash mode back, while the front
                // camera is forced to flash mode 0.
                if (overlay.cameraView.getFacing() == CameraFacing.BACK) {
                    overlay.setFlashMode(AppPreferences.prefs.getInt("pref_camera_flashmode_key", 0));
                    return;
                }
                overlay.setFlashMode(0);
                return;
            }
        } else if (id == R.id.take_pic) {
            final Context context = this.activity;
            AnimationUtils.loadAnimation(context, R.anim.milkshake);
            // The picture is taken before the shutter feedback is played.
            this.overlay.takePicture();
            DisplayUtils.playShutterFeedback(context);
        } else if (id == R.id.btn_flash) {
            final CameraOverlayController overlay2 = this.overlay;
            final PhotoMoreView photoMoreView = overlay2.photoMoreView;
            final CameraView cameraView2 = overlay2.cameraView;
            // Flash clicks do nothing on the front camera.
            if (cameraView2.getFacing() != CameraFacing.FRONT) {
                // Cycles OFF -> TORCH -> AUTO -> ON -> OFF
                if (cameraView2.getFlash() == FlashMode.OFF) {
                    cameraView2.setFlash(FlashMode.TORCH);
                    photoMoreView.setFlashState(3);
                    // Snapshot metering is off for OFF and TORCH and on for AUTO and ON.
                    // setFlashState gets 3, 2, 1 and 0 in turn for TORCH, AUTO, ON and OFF. A
                    // flash mode outside these four leaves the icon resource at 0.
                    cameraView2.setPictureSnapshotMetering(false);
                    moreCloseIconRes = R.drawable.ic_xml_flash_torch;
                }
                else if (cameraView2.getFlash() == FlashMode.TORCH) {
                    cameraView2.setFlash(FlashMode.AUTO);
                    photoMoreView.setFlashState(2);
                    cameraView2.setPictureSnapshotMetering(true);
                    moreCloseIconRes = R.drawable.ic_xml_flash_auto;
                }
                else if (cameraView2.getFlash() == FlashMode.AUTO) {
                    cameraView2.setFlash(FlashMode.ON);
                    photoMoreView.setFlashState(1);
                    cameraView2.setPictureSnapshotMetering(true);
                    moreCloseIconRes = R.drawable.ic_xml_flash_on;
                }
                else if (cameraView2.getFlash() == FlashMode.ON) {
                    cameraView2.setFlash(FlashMode.OFF);
                    photoMoreView.setFlashState(0);
                    cameraView2.setPictureSnapshotMetering(false);
                    moreCloseIconRes = R.drawable.ic_xml_flash_off;
                }
                overlay2.flashIcon.setImageResource(moreCloseIconRes);
            }
        } else if (id == R.id.btn_setting) {
            final Intent intent = new Intent(this.activity, SettingActivity.class);
            this.activity.startActivity(intent);
        } else if (id == R.id.btn_more) {
            final CameraOverlayController overlay3 = this.overlay;
            final PhotoMoreView photoMoreView2 = overlay3.photoMoreView;
            // 0 is View.VISIBLE. When the panel is open, its function children are hidden, its
            // menu is shown again and the panel is hidden. When it is closed, its icons are
            // refreshed and it slides in.
            if (photoMoreView2.getVisibility() == 0) {
                final ViewGroup viewGroup = (ViewGroup)photoMoreView2.findViewById(R.id.function_layout);
                for (int childCount = 0; childCount < viewGroup.getChildCount(); ++childCount) {
                    viewGroup.getChildAt(childCount).setVisibility(View.INVISIBLE);
                }
                photoMoreView2.menuLayout.setVisibility(View.VISIBLE);
                photoMoreView2.setVisibility(View.INVISIBLE);
                moreCloseIconRes = R.drawable.ic_xml_more_close;
            }
            else {
                // The panel gets the controller's helper, which setupView set to this object.
                photoMoreView2.captureHelper = overlay3.captureHelper;
                PhotoMoreView.showFlashIcon(AppPreferences.prefs.getInt("pref_camera_flashmode_key", 0), photoMoreView2.flashButton);
                // The stored ratio is compared with exact float equality, and the default is 4/3.
                // A stored 16f/9f matches the first branch. Any value other than 16/9, 4/3 or 2
                // gives resource 0.
                if (AppPreferences.prefs.getFloat("getResolutionBackCamera", 4.0f / 3.0f) == 16.0f / 9.0f) {
                    photoMoreView2.resolutionButton.setImageResource(R.drawable.ic_xml_resolution_16_9);
                }
                else if (AppPreferences.prefs.getFloat("getResolutionBackCamera", 4.0f / 3.0f) == 4.0f / 3.0f) {
                    photoMoreView2.resolutionButton.setImageResource(R.drawable.ic_xml_resolution_4_3);
                }
                else if (AppPreferences.prefs.getFloat("getResolutionBackCamera", 4.0f / 3.0f) == 2.0f) {
                    photoMoreView2.resolutionButton.setImageResource(R.drawable.ic_xml_resolution_full);
                }
                else {
                    photoMoreView2.resolutionButton.setImageResource(0);
                }
                photoMoreView2.showToggleIcon(AppPreferences.getToggleState(), photoMoreView2.toggleButton);
                photoMoreView2.setAnimation(AnimationUtils.loadAnimation(overlay3.activity, R.anim.bottom_to_original));
                photoMoreView2.setVisibility(View.VISIBLE);
                moreCloseIconRes = R.drawable.ic_xml_more_open;
            }
            ((AppCompatImageView)view).setImageResource(moreCloseIconRes);
        } else if (id == R.id.preview_thumb) {
            this.overlay.activity.getClass();
        } else if (id == R.id.zoom1x) {
            // The three labels set the camera's normalized zoom to 0, 0.3 and 0.6. The label
            // layout is updated first with the same value.
            this.overlay.updateLabelLayout(0.0f);
            this.overlay.cameraView.setZoom(0.0f);
        } else if (id == R.id.zoom2x) {
            this.overlay.updateLabelLayout(0.3f);
            this.overlay.cameraView.setZoom(0.3f);
        } else if (id == R.id.zoom3x) {
            this.overlay.updateLabelLayout(0.6f);
            this.overlay.cameraView.setZoom(0.6f);
        }
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Returns false, so a long click is not consumed and normal click handling can still
        // follow.
        return false;
    }

    @Override
    public final void postUiTask(final ChangeAnimationRunnable changeAnimationRunnable) {
        // Posting to the camera view runs the runnable on the UI thread's message queue.
        this.overlay.cameraView.post(changeAnimationRunnable);
    }

    @Override
    public final void onStopped() {
        this.overlay.takePicture();
    }

    @Override
    public final void onClose() {
        // The grid is turned off before the camera closes.
        this.overlay.cameraView.setGrid(GridType.OFF);
        this.overlay.cameraView.close();
    }

    @Override
    public final void onSessionChanged(final SessionCallback sessionCallback) {
        final CameraOverlayController overlay = this.overlay;
        overlay.getClass();
        // Any exception from registering the task 18 listener is printed and swallowed, so a
        // session change never throws out of here.
        try {
            sessionCallback.setListener(new ExceptionSafeTask(overlay, (byte) 18));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the first argument that applies is used: a ratio above 0 sets the aspect ratio and
     * reopens the camera; otherwise a flash mode of 0 or more; otherwise a timer of 0 or more;
     * otherwise, if b is true, task 2 is queued. For example, (true, 3, 0f, -1) only sets the
     * timer to 3.
     */
    public final void restoreState(final boolean b, final int updateTimerText, final float n, final int flashMode) {
        if (n > 0.0f) {
            final CameraOverlayController overlay = this.overlay;
            overlay.applyAspectRatio(n);
            this.onOpenCameraRequested();
        }
        else if (flashMode >= 0) {
            this.overlay.setFlashMode(flashMode);
        }
        else if (updateTimerText >= 0) {
            this.overlay.updateTimerText(updateTimerText);
        }
        else if (b) {
            final CameraOverlayController overlay2 = this.overlay;
            overlay2.getClass();
            new Handler().postDelayed(new PostDelayedTask(overlay2, (byte) 2), 500L);
        }
    }
}
