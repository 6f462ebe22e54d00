/*
 * Drives a camera screen's overlay: flash mode and icon, timer label, shutter effect, snapshot
 * capture, a thumbnail of the latest media, the preview layout for the chosen aspect ratio, and
 * the mode labels. configureCamera is the setup path; it reads CameraPrefs and calls
 * applyAspectRatio, loadThumbnail and setFlashMode in that order. applyAspectRatio builds one
 * aspect selector that sizes the preview stream and, together with minimum and quality limits,
 * constrains the picture size. No method here assigns the public view fields or the activity, so
 * they must be set before any method runs.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlarix.appcon.camera.CameraMainActivity;
import com.lorlarix.appcon.camera.view.PhotoMoreView;
import com.lorlarix.appcon.camera.view.Slidr;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.launcher.launcher2022.R;
import com.otaliastudios.cameraview.CameraView;

public final class CameraOverlayController {
    public CameraMainActivity activity;
    public ImageView flashIcon, thumbnailView, modeIcon, thumbnailImage;
    public CameraView cameraView;
    public TextView timerText, photoLabel, videoLabel, portraitLabel, timerHintText;
    public LinearLayout thumbnailContainer;
    public View shutterFlashView, hintView;
    public PhotoMoreView photoMoreView;
    /**
     * In applyAspectRatio, the value 2 forces the square layout whatever ratio is passed.
     */
    public byte ratioMode;
    public Slidr slidrView;
    public CaptureHelper captureHelper;
    public boolean isRecording;
    public boolean frame9Selected;
    public SeekBar zoomSeekBar;
    public float zoomLevel;

    public final void updateTimerText(int seconds) {
        // Zero or any negative value hides the label instead of showing it.
        if (seconds > 0) {
            timerText.setText(seconds + "s");
            timerText.setVisibility(View.VISIBLE);
        } else {
            timerText.setVisibility(View.GONE);
        }
    }

    /**
     * Snapshot metering is enabled only for AUTO and ON. A value outside 0 to 3 changes nothing on
     * the camera but still shows the off icon.
     */
    public final void setFlashMode(int mode) {
        int iconRes;
        if (mode == 3) { // TORCH
            cameraView.setFlash(FlashMode.TORCH);
            cameraView.setPictureSnapshotMetering(false);
            iconRes = R.drawable.ic_xml_flash_torch;
        } else if (mode == 2) { // AUTO
            cameraView.setFlash(FlashMode.AUTO);
            cameraView.setPictureSnapshotMetering(true);
            iconRes = R.drawable.ic_xml_flash_auto;
        } else if (mode == 1) { // ON
            cameraView.setFlash(FlashMode.ON);
            cameraView.setPictureSnapshotMetering(true);
            iconRes = R.drawable.ic_xml_flash_on;
        } else { // OFF
            if (mode == 0) {
                cameraView.setFlash(FlashMode.OFF);
                cameraView.setPictureSnapshotMetering(false);
            }
            iconRes = R.drawable.ic_xml_flash_off;
        }
        flashIcon.setImageResource(iconRes);
    }

    public final void takePicture() {
        CameraView cameraView = this.cameraView;

        // Xử lý nếu có timer
        if (CameraPrefs.prefs.getInt("pref_camera_timer_key", 0) > 0) {
            // A positive timer, in seconds, hands the capture to a countdown of that many
            // milliseconds and returns, so no picture is taken here in that case.
            timerHintText.setVisibility(View.VISIBLE);
            new CaptureCountdown(this, CameraPrefs.prefs.getInt("pref_camera_timer_key", 0) * 1000, (byte) 1).start();
            return;
        }

        // Kiểm tra trạng thái chụp ảnh trước khi chụp
        if (cameraView.o_2.isTakingPicture()) return;

        // Hiệu ứng màn hình sáng (Shutter)
        shutterFlashView.setAlpha(0.5F);
        // The flash overlay starts half transparent and fades to invisible over 200 ms.
        shutterFlashView.animate().alpha(0.0F).setDuration(200L);

        // Lên lịch chụp ảnh snapshot trên camera
        LocationSnapshot snapshot = new LocationSnapshot();

        // The capture is queued on the session's executor under the name "take picture snapshot"
        // in BIND mode. It carries the session's current mirror flag and a new LocationSnapshot.
        CameraSession controller = cameraView.o_2;
        controller.executor.execute(
                "take picture snapshot",
                ExecutionMode.BIND,
                new PictureTask(controller, snapshot, controller.mirror, (byte) 1));
    }

    public final void loadThumbnail() {
        // CenterCrop runs before RoundedCorners (16 px radius), so the corners are rounded on the
        // cropped image. In the opposite order the crop could cut the rounding away.
        CenterCrop transformation = new CenterCrop();
        RoundedCorners cornersTransformation = new RoundedCorners(16);
        Transformation[] transformations = {transformation, cornersTransformation};
        MultiTransformation multiTransformation = new MultiTransformation(transformations);

        BaseRequestOptions baseOptions = new RequestOptions();
        RequestOptions requestOptions = (RequestOptions) baseOptions.transform(multiTransformation);

        // Using the application context ties the Glide request to the application's lifecycle
        // rather than the activity's.
        Glide.with(this.activity.getApplicationContext())
                .load(CameraMainActivity.getLatestMediaUri(this.activity))
                .apply(requestOptions)
                .into(this.thumbnailImage);
    }

    public final void configureCamera() {
        CameraView cameraView = this.cameraView;

        // 1. Cấu hình chất lượng ảnh (chiều cao tối đa của snapshot)
        if (cameraView.getFacing() == CameraFacing.FRONT) {
            // Front and back cameras keep separate quality keys, and both default to 3840.
            cameraView.setSnapshotMaxHeight(CameraPrefs.prefs.getInt("getQualityFontCamera", 3840));
        } else if (cameraView.getFacing() == CameraFacing.BACK) {
            cameraView.setSnapshotMaxHeight(CameraPrefs.prefs.getInt("getQualityBackCamera", 3840));
        }

        // 2. Thiết lập tỉ lệ khung hình
        float cameraResolution = CameraPrefs.prefs.getFloat("getResolutionBackCamera", 4.0F / 3.0F);
        // This one ratio key is read for either facing. Its 4/3 default matches none of the exact
        // ratios in applyAspectRatio and so takes the 3:4 branch.
        applyAspectRatio(cameraResolution);

        // 3. Tải ảnh thu nhỏ (thumbnail)
        loadThumbnail();

        // 4. Cấu hình Flash/Đèn
        if (cameraView.getFacing() == CameraFacing.BACK) {
            // Only the back camera reads the saved flash mode; the front camera is always set to
            // off.
            int flashMode = CameraPrefs.prefs.getInt("pref_camera_flashmode_key", 0);
            setFlashMode(flashMode);
        } else {
            setFlashMode(0); // OFF
        }
    }

    /**
     * Float comparisons here are exact, so a ratio only matches a branch if it equals 16F/9F, 1F
     * or 2F bit for bit. Any other value takes the final 3:4 branch.
     */
    public final void applyAspectRatio(float aspectRatio) {
        CameraView cameraView = this.cameraView;
        AppCompatActivity activity = this.activity;
        SizeSelector defaultSizeSelector = CameraSizeSelectors.forAspectRatio(AspectRatio.of(1, 1));
        // The params start as WRAP_CONTENT in both directions (-2). The 16:9 and 2:1 branches
        // replace them with MATCH_PARENT params (-1).
        RelativeLayout.LayoutParams cameraLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        SizeSelector aspectSizeSelector = defaultSizeSelector;
        // RelativeLayout rules 14 and 12 are CENTER_HORIZONTAL and ALIGN_PARENT_BOTTOM, and 20 is
        // ALIGN_PARENT_START. The square view sits at the start, pushed down by the status bar
        // height plus 100 dp.
        if (this.ratioMode == 2) {
            cameraLayoutParams.removeRule(14);
            cameraLayoutParams.removeRule(12);
            cameraLayoutParams.addRule(20);
            int topMargin = (int) ViewUtils.dpToPx(100.0F, activity);
            int statusBarHeight = ViewUtils.getStatusBarHeight(activity);
            cameraLayoutParams.setMargins(0, statusBarHeight + topMargin, 0, 0);
            aspectSizeSelector = CameraSizeSelectors.forAspectRatio(AspectRatio.of(1, 1));
        } else if (aspectRatio == 16.0F / 9.0F) {
            cameraLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
            // The preview is requested as 9:16, the portrait form of 16:9.
            aspectSizeSelector = CameraSizeSelectors.forAspectRatio(AspectRatio.of(9, 16));
            // The top margin is the status bar height plus 10 px. The bottom margin is the system
            // navigation bar height, or 0 when the dimen lookup returns id 0.
            int topMargin = ViewUtils.getStatusBarHeight(activity) + 10;
            Resources resources = activity.getResources();
            int navBarHeightResId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int navBarHeight = 0;
            if (navBarHeightResId > 0) {
                navBarHeight = resources.getDimensionPixelSize(navBarHeightResId);
            }

            cameraLayoutParams.setMargins(0, topMargin, 0, navBarHeight);
        } else if (aspectRatio == 1.0F) {
            cameraLayoutParams.removeRule(12);
            cameraLayoutParams.addRule(20);
            int topMargin = (int) ViewUtils.dpToPx(100.0F, activity);
            int statusBarHeight = ViewUtils.getStatusBarHeight(activity);
            cameraLayoutParams.setMargins(0, statusBarHeight + topMargin, 0, 0);
            aspectSizeSelector = CameraSizeSelectors.forAspectRatio(AspectRatio.of(1, 1));
        } else if (aspectRatio == 2.0F) {
            cameraLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
            // A 2:1 ratio maps to a 9:17 selector with full-screen params and no margins.
            aspectSizeSelector = CameraSizeSelectors.forAspectRatio(AspectRatio.of(9, 17));
        } else {
            // In the 3:4 default, the view is start-aligned below the status bar plus 55 dp, and
            // the thumbnail container is repositioned as well.
            cameraLayoutParams.addRule(20);
            aspectSizeSelector = CameraSizeSelectors.forAspectRatio(AspectRatio.of(3, 4));
            int topMargin = (int) ViewUtils.dpToPx(55.0F, activity);
            int statusBarHeight = ViewUtils.getStatusBarHeight(activity);
            cameraLayoutParams.setMargins(0, statusBarHeight + topMargin, 0, 0);
            RelativeLayout.LayoutParams thumbnailLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            int margin = (int) ViewUtils.dpToPx(25.0F, activity);
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            // The container's top margin is computed from the screen width, the 4 and 3 ratio
            // terms and a 25 dp margin. The container is then centered horizontally with rule 14.
            int marginAdjusted = StringFormatter.computeTopMargin(screenWidth, 4, 3, margin);
            thumbnailLayoutParams.setMargins(0, marginAdjusted, 0, 0);
            thumbnailLayoutParams.addRule(14);
            this.thumbnailContainer.setLayoutParams(thumbnailLayoutParams);
        }

        // The picture size is limited by this minimum and by the per-facing quality selector
        // combined, and then combined again with the aspect selector.
        CameraSizeLimit minSizeLimit = new CameraSizeLimit((byte) 8, 1000);
        SizeSelector minSizeSelector = CameraSizeSelectors.minimum(minSizeLimit);
        boolean isFrontCamera = false;
        if (cameraView.getFacing() == CameraFacing.FRONT) {
            isFrontCamera = true;
        }
        SizeSelector maxQualitySelector;
        if (isFrontCamera) {
            // The front camera uses its quality preference minus 1, and the back camera its
            // preference minus 1000. With the 3840 default these are 3839 and 2840.
            maxQualitySelector = CameraSizeSelectors.exact(CameraPrefs.prefs.getInt("getQualityFontCamera", 3840) - 1);
        } else {
            maxQualitySelector = CameraSizeSelectors.exact(CameraPrefs.prefs.getInt("getQualityBackCamera", 3840) - 1000);
        }

        SizeSelector pictureSizeSelector = CameraSizeSelectors.combine(minSizeSelector, maxQualitySelector);
        SizeSelector finalPictureSizeSelector = CameraSizeSelectors.combine(aspectSizeSelector, pictureSizeSelector);
        ZeroSizeSelector zeroMinimumSizeSelector = new ZeroSizeSelector((byte) 0);
        // The three selectors are passed to select in order, starting with the most constrained
        // combination.
        SizeSelector resolutionSelector = CameraSizeSelectors.select(finalPictureSizeSelector, aspectSizeSelector, zeroMinimumSizeSelector);
        cameraView.setLayoutParams(cameraLayoutParams);
        cameraView.setPictureSize(resolutionSelector);
        // The preview stream uses only the aspect selector, without the size limits applied to
        // pictures.
        cameraView.setPreviewStreamSize(aspectSizeSelector);
    }

    public final void bindTouchListeners(View thumbnailView) {
        // The old touch listener is cleared before the long-click and touch listeners are
        // attached. The zoom bar's listener is bound in the same call, so this must run before
        // zooming works.
        thumbnailView.setOnTouchListener(null);
        thumbnailView.setOnLongClickListener(new LongClickListener(this, (byte) 1));
        thumbnailView.setOnTouchListener(new ViewTouchListener(this, (byte) 3));
        this.zoomSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, (byte) 0));
    }

    /**
     * The position falls into three bands: [0, 0.3) enlarges photo, [0.3, 0.6) video, and 0.6 or
     * above portrait. A negative position changes nothing. For example, 0.45 makes the video label
     * 35 dp square and styled as active, while the other two labels are 25 dp. Every label keeps
     * 10 px side margins.
     */
    public final void updateLabelLayout(float position) {
        View photoLabel = this.photoLabel;
        View portraitLabel = this.portraitLabel;
        View videoLabel = this.videoLabel;
        LinearLayout.LayoutParams smallParams = new LinearLayout.LayoutParams((int) ViewUtils.dpToPx(25.0F, this.activity), (int) ViewUtils.dpToPx(25.0F, this.activity));
        LinearLayout.LayoutParams largeParams = new LinearLayout.LayoutParams((int) ViewUtils.dpToPx(35.0F, this.activity), (int) ViewUtils.dpToPx(35.0F, this.activity));
        smallParams.leftMargin = 10;
        smallParams.rightMargin = 10;
        largeParams.leftMargin = 10;
        largeParams.rightMargin = 10;
        if (position >= 0.0F && position < 0.3) {
            videoLabel.setLayoutParams(smallParams);
            portraitLabel.setLayoutParams(smallParams);
            photoLabel.setLayoutParams(largeParams);
            styleLabels(photoLabel, videoLabel, portraitLabel);
        } else if (position >= 0.3F && position < 0.6) {
            photoLabel.setLayoutParams(smallParams);
            portraitLabel.setLayoutParams(smallParams);
            videoLabel.setLayoutParams(largeParams);
            styleLabels(videoLabel, photoLabel, portraitLabel);
        } else if (position >= 0.6F) {
            videoLabel.setLayoutParams(smallParams);
            photoLabel.setLayoutParams(smallParams);
            portraitLabel.setLayoutParams(largeParams);
            styleLabels(portraitLabel, videoLabel, photoLabel);
        }

    }

    /**
     * Inactive TextViews become white (-1), normal weight and 9 sp. The active one becomes opaque
     * yellow (-256), bold and 15 sp. Views that are not TextViews are left untouched.
     */
    public static void styleLabels(View activeLabel, View... inactiveLabels) {
        for (View label : inactiveLabels) {
            if (label instanceof TextView) {
                TextView inactiveText = (TextView) label;
                inactiveText.setTextColor(-1);
                inactiveText.setTypeface(null, 0);
                inactiveText.setTextSize(9.0F);
            }
        }

        if (activeLabel instanceof TextView) {
            TextView activeText = (TextView) activeLabel;
            activeText.setTextColor(-256);
            activeText.setTextSize(15.0F);
            activeText.setTypeface(null, 1);
        }

    }

    public final void switchToPreviewLayout() {
        LinearLayout container = this.thumbnailContainer;
        container.setBackground(this.activity.getDrawable(R.drawable.layout_bg_w));
        // Fresh wrap-content params drop any margins and rules the 3:4 branch of applyAspectRatio
        // set on the container.
        container.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        // Hides the slider (8 is GONE) and shows all three mode labels (0 is VISIBLE).
        this.slidrView.setVisibility(8);
        this.portraitLabel.setVisibility(0);
        this.photoLabel.setVisibility(0);
        this.videoLabel.setVisibility(0);
    }
}
