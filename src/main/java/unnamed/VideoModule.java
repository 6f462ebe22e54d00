/*
 * Drives the camera activity's video screen. setupView inflates the module layout, gathers its
 * views into one VideoModuleState and routes most clicks to this module. It stores that state as
 * its last step, so it must run before the other callbacks, which nearly all use it. Recording
 * callbacks swap the visible controls and start or stop a countdown. onVideoSaved shows a rounded
 * thumbnail and registers the file with the media store. onClick maps each control id to facing,
 * recording, snapshot, flash, zoom, settings or the extra-options panel. Mode 2 selects the
 * short-video variant.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorlarix.appcon.camera.CameraMainActivity;
import com.lorlarix.appcon.camera.SettingActivity;
import com.lorlarix.appcon.camera.view.Slidr;
import com.lorlarix.appcon.camera.view.VideoMoreView;
import com.launcher.launcher2022.R;
import com.otaliastudios.cameraview.CameraView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public final class VideoModule implements VideoModuleListener, View.OnClickListener {
    /**
     * Copied into the state. The value 2 selects the short-video title in getModeTitle, and the
     * progress bar with countdown variant 0 in onRecordingStarted.
     */
    public final byte mode;
    public CameraMainActivity activity;
    /**
     * Null until the final step of setupView, while nearly every other method dereferences it.
     */
    public VideoModuleState videoState;

    /**
     * The cast keeps only the low 8 bits, so 2 stays 2 and 258 also becomes 2.
     */
    public VideoModule(int i) {
        this.mode = (byte) i;
    }

    @Override
    public final void setupView(CameraMainActivity cameraMainActivity, View view, CameraView cameraView) {
        // Saved first so that getModeTitle, the click sounds and the settings launch in onClick
        // can reach the activity.
        this.activity = cameraMainActivity;
        VideoModuleState videoModuleState = new VideoModuleState();
        // The state starts not ready and holds back-references to the activity and to this module.
        // The module reference later becomes the more panel's callback.
        videoModuleState.ready = false;
        videoModuleState.cameraActivity = cameraMainActivity;
        videoModuleState.module = this;
        // attachToRoot is true, so the layout is added to view and every findViewById below
        // searches that combined tree.
        cameraMainActivity.getLayoutInflater().inflate(R.layout.video_module, (ViewGroup) view, true);

        videoModuleState.mode = this.mode;
        videoModuleState.timerText = (TextView) view.findViewById(R.id.timer_text_view);
        TextView burstCountView = view.findViewById(R.id.timed_burst_count_time_view);

        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_config);
        videoModuleState.configLayout = linearLayout;
        videoModuleState.zoomSlider = (Slidr) view.findViewById(R.id.seekbar_zoom);
        videoModuleState.seekBar = (SeekBar) view.findViewById(R.id.seekbar);
        TextView textView = (TextView) view.findViewById(R.id.zoom1x);
        videoModuleState.zoom1xView = textView;
        TextView textView2 = (TextView) view.findViewById(R.id.zoom2x);
        videoModuleState.zoom2xView = textView2;
        TextView textView3 = (TextView) view.findViewById(R.id.zoom3x);
        videoModuleState.zoom3xView = textView3;
        videoModuleState.savingLayout = (LinearLayout) view.findViewById(R.id.saving);
        // The config row and the three zoom labels are registered with the state. The zoom labels
        // also send their clicks to onClick, which maps them to zoom 0.0, 0.3 and 0.6.
        videoModuleState.registerControl(linearLayout);
        videoModuleState.registerControl(textView);
        videoModuleState.registerControl(textView2);
        videoModuleState.registerControl(textView3);
        textView.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);

        // These three views are driven later: the overlay by the snapshot click, and the top bar
        // and progress bar by the recording callbacks.
        videoModuleState.flashOverlay = view.findViewById(R.id.flash_overlay);
        videoModuleState.topBar = (RelativeLayout) view.findViewById(R.id.top_bar);
        videoModuleState.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        ImageView imageView = (ImageView) view.findViewById(R.id.camera_switcher);
        videoModuleState.cameraSwitcher = imageView;
        ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_video);
        videoModuleState.videoIcon = imageView2;
        ImageView imageView3 = (ImageView) view.findViewById(R.id.record_video);
        videoModuleState.recordButton = imageView3;
        ImageView imageView4 = (ImageView) view.findViewById(R.id.video_takepicture);
        videoModuleState.takePictureButton = imageView4;
        ImageView imageView5 = (ImageView) view.findViewById(R.id.btn_flash);
        videoModuleState.flashButton = imageView5;
        ImageView imageView6 = (ImageView) view.findViewById(R.id.btn_setting);
        videoModuleState.settingButton = imageView6;
        ImageView imageView7 = (ImageView) view.findViewById(R.id.btn_more);
        // This label also serves as a recording flag. The record_video click stops recording only
        // while its text is non-empty, and onRecordingStopped clears it.
        videoModuleState.recordingTime = (TextView) view.findViewById(R.id.recording_time);
        VideoMoreView videoMoreView = (VideoMoreView) view.findViewById(R.id.videoMoreView);
        videoModuleState.moreView = videoMoreView;

        // The buttons report to onClick, which tells them apart by view id.
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        imageView4.setOnClickListener(this);
        imageView.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView5.setOnClickListener(this);
        imageView6.setOnClickListener(this);
        imageView7.setOnClickListener(this);

        ImageView imageView8 = (ImageView) view.findViewById(R.id.preview_thumb);
        videoModuleState.previewThumb = imageView8;
        // The thumbnail gets its own ClickHandler2 listener rather than this module.
        imageView8.setOnClickListener(new ClickHandler2(videoModuleState, (byte) 18));
        videoModuleState.cameraView = cameraView;
        // The more panel shares the activity's module picker.
        videoMoreView.modulePicker = cameraMainActivity.modulePicker;
        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise.
        // So it may run before or after the zoom and flash syncing below.
        cameraMainActivity.runOnUiThread(new VideoUiTask(videoModuleState, (byte) 0));
        // Syncs the zoom controls to the camera's current zoom, then applies the flash code saved
        // by the flash button, or 0 when none is stored.
        videoModuleState.setZoomProgress(cameraView.getZoom());
        videoModuleState.setFlashMode(AppPreferences.prefs.getInt("pref_camera_flashmode_key", 0));
        videoModuleState.refreshControls();
        videoModuleState.updateRecordingLabel();
        // onResumed and onCameraStateChanged schedule this same task again. new Handler() binds to
        // the calling thread's Looper, so this code must run on a thread that has one.
        new Handler().postDelayed(new VideoUiTask(videoModuleState, (byte) 2), 500L);

        // The stored getFocus flag, false when absent, decides whether the camera view plays its
        // sounds.
        if (AppPreferences.prefs.getBoolean("getFocus", false)) {
            cameraView.setPlaySounds(true);
        } else {
            cameraView.setPlaySounds(false);
        }
        // Without the permission the video UI is not refreshed here. onReady and refreshUi refresh
        // it later.
        if (VideoModuleState.hasPermission(cameraMainActivity)) {
            videoModuleState.updateVideoUi();
        }
        cameraMainActivity.runOnUiThread(new VideoUiTask(videoModuleState, (byte) 1));
        // Assigned last. Tasks queued above hold videoModuleState directly, but the other
        // callbacks go through this field, so they must not run before setupView returns.
        this.videoState = videoModuleState;
    }

    @Override
    public final void onRecordingStarted() {
        VideoModuleState videoModuleState = this.videoState;
        // Recording hides the module picker, the thumbnail and the top bar and shows the
        // elapsed-time label. onRecordingStopped restores each of them.
        videoModuleState.cameraActivity.modulePicker.setVisibility(View.GONE);
        SystemClock.uptimeMillis();
        videoModuleState.previewThumb.setVisibility(View.GONE);
        videoModuleState.recordingTime.setVisibility(View.VISIBLE);
        videoModuleState.topBar.setVisibility(View.GONE);

        if (videoModuleState.countDownTimer != null) {
            videoModuleState.countDownTimer = null;
        }
        // Mode 2 also shows the progress bar and starts RecordingCountdown variant 0; other modes
        // start variant 1. Either timer is kept in the state so onRecordingStopped can finish and
        // cancel it.
        if (videoModuleState.mode == 2) {
            videoModuleState.progressBar.setVisibility(View.VISIBLE);
            RecordingCountdown recordingCountdown = new RecordingCountdown(videoModuleState, (byte) 0);
            videoModuleState.countDownTimer = recordingCountdown;
            recordingCountdown.start();
            return;
        }
        RecordingCountdown recordingCountdown2 = new RecordingCountdown(videoModuleState, (byte) 1);
        videoModuleState.countDownTimer = recordingCountdown2;
        recordingCountdown2.start();
    }

    @Override
    public final void openCamera() {
        this.videoState.cameraView.open();
    }

    @Override
    public final void setGridOff() {
        this.videoState.cameraView.setGrid(GridType.OFF);
    }

    @Override
    public final void refreshUi() {
        this.videoState.updateVideoUi();
    }

    @Override
    public final void onRecordingStopped() {
        VideoModuleState videoModuleState = this.videoState;
        videoModuleState.cameraActivity.modulePicker.setVisibility(View.VISIBLE);
        videoModuleState.previewThumb.setVisibility(View.VISIBLE);
        // The saving indicator stays up until onVideoSaved hides it.
        videoModuleState.savingLayout.setVisibility(View.VISIBLE);
        TextView textView = videoModuleState.recordingTime;
        // Clearing the text ends the recording flag that the record_video click checks.
        textView.setText("");
        textView.setVisibility(View.GONE);
        videoModuleState.topBar.setVisibility(View.VISIBLE);

        CountDownTimer countDownTimer = videoModuleState.countDownTimer;
        // CountDownTimer.cancel does not call onFinish, so onFinish is called explicitly first.
        // The field keeps the cancelled timer until the next recording replaces it.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            videoModuleState.countDownTimer.cancel();
        }
        // Back to the idle controls: the progress bar, stop button and snapshot button hide, while
        // the video icon and camera switcher show.
        videoModuleState.progressBar.setVisibility(View.GONE);
        videoModuleState.videoIcon.setVisibility(View.VISIBLE);
        videoModuleState.recordButton.setVisibility(View.GONE);
        videoModuleState.takePictureButton.setVisibility(View.GONE);
        videoModuleState.cameraSwitcher.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showZoomSeekBar(float f) {
        // f is a fraction of the bar's maximum, truncated toward zero. With max 100, f = 0.5 gives
        // progress 50 and f = 0.999 gives 99.
        SeekBar seekBar = this.videoState.seekBar;
        seekBar.setVisibility(View.VISIBLE);
        seekBar.setProgress((int) (f * seekBar.getMax()));
    }

    @Override
    public final void onReady() {
        this.videoState.refreshControls();
        this.videoState.updateVideoUi();
    }

    @Override
    public final void onVideoSaved(DragListener dragListener) {
        // The file comes from the listener's file field. A null file throws IllegalStateException,
        // but only after the saving indicator has been hidden.
        File file = (File) dragListener.file;
        VideoModuleState videoModuleState = this.videoState;
        CameraMainActivity cameraMainActivity = videoModuleState.cameraActivity;
        // An absent or destroyed activity ends the call with no UI or media-store work. Glide does
        // not accept a destroyed activity as the owner of a request.
        if (cameraMainActivity == null || cameraMainActivity.isDestroyed()) {
            return;
        }
        videoModuleState.savingLayout.setVisibility(View.GONE);
        RequestOptions requestOptions = new RequestOptions();
        // Center-crop runs first, then the corners are rounded with a 16-pixel radius, so the crop
        // fills the thumbnail before the corners are cut.
        Transformation[] transformations = {new CenterCrop(), new RoundedCorners(16)};
        RequestOptions glideRequestOptions = (RequestOptions) requestOptions.transform(new MultiTransformation(transformations));
        RequestManager manager = Glide.with(cameraMainActivity);
        if (file != null) {
            // The placeholder drawable shows until the file is decoded into the thumbnail view.
            RequestBuilder imageRequestBuilder = (RequestBuilder) manager.as(Drawable.class).load(file).apply(glideRequestOptions).placeholder(R.drawable.progress_background_fill);
            imageRequestBuilder.into(videoModuleState.previewThumb);

            if (file != null) {
                // Logs the saved size in bytes under the filelengh tag.
                Log.d("filelengh", file.length() + "");
                ContentValues contentValues = new ContentValues(2);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The scan broadcast carries the file Uri, so the scanner indexes that exact
                    // path.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(file));
                    cameraMainActivity.sendBroadcast(intent);
                    // API 30+ refuses a _data insert: the scan lists the file.
                    return;
                }
                // Below API 30 the row is built by hand, with the absolute path in _data and the
                // size from DisplayUtils.
                contentValues.put("title", file.getName());
                contentValues.put("_display_name", file.getName());
                contentValues.put("mime_type", "video/mp4");
                // date_added is in seconds, so the millisecond clock is divided by 1000; for
                // example, 5,250 ms gives 5.
                contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                contentValues.put("_data", file.getAbsolutePath());
                contentValues.put("_size", Long.valueOf(DisplayUtils.getFileSize(file)));
                long j;
                // Any failure to read or parse the value at metadata key 9 stores a duration of 0
                // and the insert still runs. This includes a null value, which Long.parseLong
                // rejects.
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(AppPreferences.context, Uri.fromFile(file));
                    j = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    j = 0;
                }
                contentValues.put("duration", Long.valueOf(j));
                // Inserts the row into the external video collection through the activity's
                // content resolver.
                cameraMainActivity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                return;
            }
            throw new IllegalStateException("File is only available when takeVideo(File) is used.");
        }
        throw new IllegalStateException("File is only available when takeVideo(File) is used.");
    }


    @Override
    public final void setZoom(float f) {
        // Forwards to the state's zoom display. Unlike the zoom buttons, this method does not call
        // setZoom on the camera view.
        this.videoState.setZoomProgress(f);
    }

    @Override
    public final void onResumed() {
        this.videoState.refreshControls();
        VideoModuleState videoModuleState = this.videoState;
        videoModuleState.getClass();
        // Reschedules the same 500 ms delayed task used at the end of setupView on every resume,
        // after the controls are refreshed.
        new Handler().postDelayed(new VideoUiTask(videoModuleState, (byte) 2), 500L);
    }

    @Override
    public final void onOpenCameraRequested() {
        this.videoState.cameraView.open();
    }

    @Override
    public final String getModeTitle() {
        CameraMainActivity cameraMainActivity = this.activity;
        // Needs activity from setupView. Mode 2 returns the short-video label and any other mode
        // the plain video label.
        return this.mode == 2 ? cameraMainActivity.getString(R.string.camera_short_video) : cameraMainActivity.getString(R.string.camera_video);
    }

    @Override
    public final void onOrientationChanged(int i) {
        VideoModuleState videoModuleState = this.videoState;
        // DisplayUtils rotates each fixed control to orientation i; the more panel receives i
        // through its own setter instead.
        DisplayUtils.rotateView(i, videoModuleState.flashButton);
        DisplayUtils.rotateView(i, videoModuleState.settingButton);
        DisplayUtils.rotateView(i, videoModuleState.previewThumb);
        DisplayUtils.rotateView(i, videoModuleState.cameraSwitcher);
        DisplayUtils.rotateView(i, videoModuleState.zoom1xView);
        DisplayUtils.rotateView(i, videoModuleState.zoom2xView);
        DisplayUtils.rotateView(i, videoModuleState.zoom3xView);
        videoModuleState.moreView.setCurrentOrientation(i);
    }

    @Override
    public final void onClick(View view) {
        int iconRes;
        int flashMode;

        int id = view.getId();
        // Both facings are fetched once and shared by the switcher and resolution branches.
        CameraFacing cameraFacing = CameraFacing.BACK;
        CameraFacing cameraFacing2 = CameraFacing.FRONT;
        if (id == R.id.camera_switcher) {
            VideoModuleState videoModuleState = this.videoState;
            CameraView cameraView = videoModuleState.cameraView;
            // Switching is refused while the controller reports a busy video or picture capture.
            if (cameraView.o_2.isVideoBusy() || cameraView.o_2.isPictureBusy()) {
                return;
            }
            // Back and front swap and the choice is saved. Any other facing is left unchanged,
            // though the controls are still refreshed.
            if (cameraView.getFacing() == cameraFacing) {
                cameraView.setFacing(cameraFacing2);
                AppPreferences.setFrontCamera(true);
            } else if (cameraView.getFacing() == cameraFacing2) {
                cameraView.setFacing(cameraFacing);
                AppPreferences.setFrontCamera(false);
            }
            videoModuleState.refreshControls();
        } else if (id == R.id.iv_video) {
            VideoModuleState videoModuleState2 = this.videoState;
            // The video icon toggles recording through the state, then plays the click sound.
            videoModuleState2.toggleRecording();
            DisplayUtils.playClickSound(this.activity);
        } else if (id == R.id.record_video) {
            VideoModuleState videoModuleState3 = this.videoState;
            TextView textView = videoModuleState3.recordingTime;
            // A non-empty elapsed-time label means a recording is running, and only then is a stop
            // scheduled.
            if (textView.getText().toString().length() > 0) {
                DisplayUtils.playClickSound(videoModuleState3.cameraActivity);
                CameraView cameraView2 = videoModuleState3.cameraView;
                CameraController cameraController = cameraView2.o_2;
                TaskExecutor3 executor = cameraController.executor;
                // The stop task is queued on the CameraController's executor with zero delay under
                // the name stop video. A PostRunnable2 is then posted for the camera view.
                StopVideoTask stopVideoTask = new StopVideoTask(cameraController, (byte) 1);
                executor.getClass();
                executor.scheduleDelayed(0L, "stop video", new QueuedTask(stopVideoTask, (byte) 0), true);
                cameraView2.j.post(new PostRunnable2(cameraView2, (byte) 1));
            }
        } else if (id == R.id.video_takepicture) {
            VideoModuleState videoModuleState4 = this.videoState;
            CameraView cameraView3 = videoModuleState4.cameraView;
            // A new LocationSnapshot and the controller's current snapshotEnabled value go into
            // the picture task. The task is bound to the executor under the name take picture
            // snapshot.
            LocationSnapshot snapshot = new LocationSnapshot();
            CameraController cameraController2 = cameraView3.o_2;
            boolean z = cameraController2.snapshotEnabled;
            TaskExecutor3 executor2 = cameraController2.executor;
            PictureTask pictureTask = new PictureTask(cameraController2, snapshot, z, (byte) 1);
            executor2.schedule("take picture snapshot", ExecutionMode.BIND, pictureTask);
            View flashOverlay = videoModuleState4.flashOverlay;
            // The overlay jumps to half opacity and fades out over 200 ms as capture feedback,
            // without waiting for the snapshot.
            flashOverlay.setAlpha(0.5f);
            flashOverlay.animate().alpha(0.0f).setDuration(200L);
            DisplayUtils.playClickSound(this.activity);
        } else if (id == R.id.btn_flash) {
            VideoModuleState videoModuleState5 = this.videoState;
            CameraView cameraView4 = videoModuleState5.cameraView;
            // Each tap advances the flash OFF to TORCH to AUTO to ON and back to OFF, saving codes
            // 3, 2, 1 and 0 with the matching icon. A tap in AUTO sets ON, saves 1 and shows the
            // flash-on icon. Any other current mode saves 0 and passes icon id 0.
            FlashMode flashMode2 = cameraView4.getFlash();
            FlashMode flashMode3 = FlashMode.TORCH;
            FlashMode flashMode4 = FlashMode.OFF;
            if (flashMode2 == flashMode4) {
                cameraView4.setFlash(flashMode3);
                iconRes = R.drawable.ic_xml_flash_torch;
                flashMode = 3;
            } else {
                flashMode2 = cameraView4.getFlash();
                FlashMode flashMode6 = FlashMode.AUTO;
                if (flashMode2 == flashMode3) {
                    cameraView4.setFlash(flashMode6);
                    iconRes = R.drawable.ic_xml_flash_auto;
                    flashMode = 2;
                } else {
                    flashMode2 = cameraView4.getFlash();
                    FlashMode flashMode7 = FlashMode.ON;
                    if (flashMode2 == flashMode6) {
                        cameraView4.setFlash(flashMode7);
                        iconRes = R.drawable.ic_xml_flash_on;
                        flashMode = 1;
                    } else if (cameraView4.getFlash() == flashMode7) {
                        cameraView4.setFlash(flashMode4);
                        iconRes = R.drawable.ic_xml_flash_off;
                        flashMode = 0;
                    } else {
                        iconRes = 0;
                        flashMode = 0;
                    }
                }
            }
            // setupView reads this saved code back through setFlashMode when the module is built
            // again.
            ErrorLogger.saveInt(AppPreferences.prefs, "pref_camera_flashmode_key", flashMode);
            videoModuleState5.flashButton.setImageResource(iconRes);
        } else if (id == R.id.btn_more) {
            VideoModuleState videoModuleState6 = this.videoState;
            VideoMoreView moreView = videoModuleState6.moreView;
            // Closing hides every child of the panel's function layout, shows its button row,
            // hides the panel and switches the clicked btn_more icon to the closed image.
            if (moreView.getVisibility() == View.VISIBLE) {

                ViewGroup group1 = (ViewGroup) moreView.findViewById(R.id.function_layout);
                for (int itr = 0; itr < group1.getChildCount(); itr++) {
                    View vo = group1.getChildAt(itr);
                    vo.setVisibility(View.INVISIBLE);
                }
                moreView.buttonLayout.setVisibility(View.VISIBLE);
                moreView.setVisibility(View.INVISIBLE);
                ((AppCompatImageView) view).setImageResource(R.drawable.ic_xml_more_close);
            } else {
                CameraView cameraView5 = videoModuleState6.cameraView;
                // Opening first binds the panel to this module and camera view, so the facing
                // checks below read that same camera.
                moreView.callback = videoModuleState6.module;
                moreView.cameraView = cameraView5;
                AppCompatImageView resolutionBtn = moreView.resolutionBtn;
                int i_getQualityBackVideo = 0;
                // Quality is read per facing, defaulting to 1920 when unset; a back camera with
                // 1280 stored shows the 720p icon. Values other than 3840, 1920, 1280 and 640 keep
                // the previous icon.
                if (cameraView5.getFacing() == cameraFacing) {
                    i_getQualityBackVideo = AppPreferences.prefs.getInt("getQualityBackVideo", 1920);
                } else if (moreView.cameraView.getFacing() == cameraFacing2) {
                    i_getQualityBackVideo = AppPreferences.prefs.getInt("getQualityFontVideo", 1920);
                }
                if (i_getQualityBackVideo == 3840) {
                    resolutionBtn.setImageResource(R.drawable.ic_xml_video_4k);
                } else if (i_getQualityBackVideo == 1920) {
                    resolutionBtn.setImageResource(R.drawable.ic_xml_video_1080p);
                } else if (i_getQualityBackVideo == 1280) {
                    resolutionBtn.setImageResource(R.drawable.ic_xml_video_720p);
                } else if (i_getQualityBackVideo == 640) {
                    resolutionBtn.setImageResource(R.drawable.ic_xml_video_480p);
                }

                // The stored line style is applied to the panel's line button before the panel
                // becomes visible.
                int stlyeValue = AppPreferences.getLineStyle();
                moreView.applyLineStyle(stlyeValue, moreView.lineBtn);
                moreView.setVisibility(View.VISIBLE);
                ((AppCompatImageView) view).setImageResource(R.drawable.ic_xml_more_open);
            }
        } else if (id == R.id.preview_thumb) {
            // Thumbnail taps go to the listener set in setupView, so this branch only calls
            // getClass on the activity.
            this.videoState.cameraActivity.getClass();
        } else if (id == R.id.btn_setting) {
            // Opens SettingActivity on top of the camera activity.
            Intent intent = new Intent(this.activity, SettingActivity.class);
            this.activity.startActivity(intent);
        } else if (id == R.id.zoom1x) {
            VideoModuleState videoModuleState7 = this.videoState;
            videoModuleState7.setZoomProgress(0.0f);
            videoModuleState7.cameraView.setZoom(0.0f);
        } else if (id == R.id.zoom2x) {
            VideoModuleState videoModuleState8 = this.videoState;
            videoModuleState8.setZoomProgress(0.3f);
            videoModuleState8.cameraView.setZoom(0.3f);
        } else if (id == R.id.zoom3x) {
            VideoModuleState videoModuleState9 = this.videoState;
            videoModuleState9.setZoomProgress(0.6f);
            videoModuleState9.cameraView.setZoom(0.6f);
        }
    }

    @Override
    public final void postUiTask(ChangeAnimationRunnable s) {
        // View.post queues the task on the camera view's UI thread.
        this.videoState.cameraView.post(s);
    }

    @Override
    public final void onStopped() {
        // Uses the same toggle as the video icon click, but without the click sound.
        this.videoState.toggleRecording();
    }

    @Override
    public final void onClose() {
        // The grid is turned off before the camera closes.
        this.videoState.cameraView.setGrid(GridType.OFF);
        this.videoState.cameraView.close();
    }

    @Override
    public final void onSessionChanged(SessionCallback sessionCallback) {
        VideoModuleState videoModuleState = this.videoState;
        videoModuleState.getClass();
        // Exceptions thrown by submit itself are printed and swallowed, so they do not propagate
        // to the caller.
        try {
            sessionCallback.submit(new ExceptionTask(videoModuleState, (byte) 23));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-negative i refreshes the recording label. Otherwise z picks between the 500 ms delayed
     * task (true) and an immediate control refresh (false).
     */
    public final void onCameraStateChanged(boolean z, int i, float f, int i2) {
        VideoModuleState videoModuleState = this.videoState;
        if (i >= 0) {
            videoModuleState.updateRecordingLabel();
        } else if (z) {
            videoModuleState.getClass();
            new Handler().postDelayed(new VideoUiTask(videoModuleState, (byte) 2), 500L);
        } else {
            videoModuleState.refreshControls();
        }
    }
}
