/*
 * Builds and drives a full-screen overlay control center panel hosted by OverlayService. The
 * constructor inflates the layout, checks that every required child exists, applies the current
 * theme and click handlers, and prepares the window parameters. Each call to
 * setVisibility(VISIBLE) re-reads system state into the tiles: airplane mode, mobile data, Wi-Fi,
 * rotation, ringer, brightness mode, GPS, dark mode and the accessibility service. Touch drags and
 * updateTranslation move the top groups together and call expand or scaleDown when thresholds are
 * crossed, while setPanelVisible runs the animated open and close. Optional tiles registered
 * through setupItem are gathered by getCCItems, so expand and scaleDown animate them with the
 * fixed tiles.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.service.AccessibilityServiceExt;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ImageTheme;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.theme.ThemeConfig;
import com.ralrefen.openlauncher.widget.CCItemDb;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

/**
 * A FrameLayout that wraps the inflated control center layout and acts as the overlay window's
 * content. Its state is split between the binding, which holds the fixed views, and the nullable
 * tile fields, which setupItem fills in.
 */
public final class ControlCenterView extends FrameLayout {

    /**
     * Holds every required child of the inflated layout. It is assigned only on the constructor's
     * success path, and every other method dereferences it without a null check.
     */
    public final ControlCenterBinding binding;
    /**
     * Cached WindowManager that removeFromWindow uses. removeFromWindow sets it back to null after
     * a successful removal and fetches it again if it is null.
     */
    public WindowManager windowManager;
    public long lastClickTime = 0;

    /**
     * Bound to the main looper. updateMediaInfo clears every pending callback and message on it
     * before it reads the media state again.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Raw screen Y of the last ACTION_DOWN. ACTION_MOVE subtracts it from the current raw Y to get
     * the drag distance.
     */
    public float touchStartY;
    public boolean isInit = false;
    public final ControlCenterFadeEnd fadeInListener = new ControlCenterFadeEnd(this, (byte)0);
    /**
     * While true, expand returns without starting another tile animation. Only expand sets it,
     * just before it starts the animated path.
     */
    public boolean isExpanding = false;
    /**
     * While true, a forced scaleDown returns without starting another collapse animation. Only the
     * animated path of scaleDown sets it.
     */
    public boolean isCollapsing = false;
    public final ControlCenterFadeEnd fadeOutListener = new ControlCenterFadeEnd(this, (byte)1);
    /**
     * Optional tiles that stay null until setupItem assigns them for a matching style code.
     * setVisibility, getCCItems and the animations skip any tile that is still null.
     */
    public CCItemDb flashlight, location, brightnessAuto,
            camera, alarm, calendar, battery, recorder,
            contact, phone, search, email, date, locale,
            security, storage, calculator, cast, darkMode, rotation;

    /**
     * Takes the OverlayService itself as context, so getContext() in this view returns a service
     * and not an activity. Any activity launched from here therefore needs FLAG_ACTIVITY_NEW_TASK,
     * and dialogs are built on Home.instance instead.
     */
    public ControlCenterView(OverlayService context) {
        super(context);

        setBackgroundResource(R.drawable.blur_bg);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Inflates with a null parent, so layout params from the layout's root are not applied.
        // The root is added later with explicit MATCH_PARENT params.
        View contentView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_control_center, null, false);
        // Every required view is looked up in turn; id keeps the last one for the error message
        int id = R.id.accessibility_iv_close;
        ImageViewExt accessibilityIvClose = (ImageViewExt) ViewLookup.findChildViewById(R.id.accessibility_iv_close, contentView);
        if (accessibilityIvClose != null) {
        id = R.id.accessibilityTvAgree;
        TextViewExt accessibilityTvAgree = (TextViewExt) ViewLookup.findChildViewById(R.id.accessibilityTvAgree, contentView);
        if (accessibilityTvAgree != null) {
        id = R.id.accessibilityTvMsg;
        // Some ids, such as this one, the guideline and the power and add icons, are only checked
        // for presence. Their views are not kept in the binding, but a missing one still aborts
        // construction.
        if (ViewLookup.findChildViewById(R.id.accessibilityTvMsg, contentView) != null) {
        id = R.id.ccMute;
        CCItemDb ccMute = (CCItemDb) ViewLookup.findChildViewById(R.id.ccMute, contentView);
        if (ccMute != null) {
        id = R.id.ccRotation;
        CCItemDb ccRotation = (CCItemDb) ViewLookup.findChildViewById(R.id.ccRotation, contentView);
        if (ccRotation != null) {
        // The root of the layout must be a ConstraintLayout. It is passed twice to the binding,
        // once as root and once as container, and later code inserts and reorders children in it
        // by index.
        ConstraintLayout layout = (ConstraintLayout) contentView;
        id = R.id.cvBrightness;
        CardView cvBrightness = (CardView) ViewLookup.findChildViewById(R.id.cvBrightness, contentView);
        if (cvBrightness != null) {
        id = R.id.cvVolume;
        CardView cvVolume = (CardView) ViewLookup.findChildViewById(R.id.cvVolume, contentView);
        if (cvVolume != null) {
        id = R.id.dbIv0;
        CCItemDb dbIv0 = (CCItemDb) ViewLookup.findChildViewById(R.id.dbIv0, contentView);
        if (dbIv0 != null) {
        id = R.id.dbIv1;
        CCItemDb dbIv1 = (CCItemDb) ViewLookup.findChildViewById(R.id.dbIv1, contentView);
        if (dbIv1 != null) {
        id = R.id.dbIv2;
        CCItemDb dbIv2 = (CCItemDb) ViewLookup.findChildViewById(R.id.dbIv2, contentView);
        if (dbIv2 != null) {
        id = R.id.dbIv3;
        CCItemDb dbIv3 = (CCItemDb) ViewLookup.findChildViewById(R.id.dbIv3, contentView);
        if (dbIv3 != null) {
        id = R.id.dbIv4;
        CCItemDb dbIv4 = (CCItemDb) ViewLookup.findChildViewById(R.id.dbIv4, contentView);
        if (dbIv4 != null) {
        id = R.id.dbIv5;
        CCItemDb dbIv5 = (CCItemDb) ViewLookup.findChildViewById(R.id.dbIv5, contentView);
        if (dbIv5 != null) {
        id = R.id.dbIv6;
        CCItemDb dbIv6 = (CCItemDb) ViewLookup.findChildViewById(R.id.dbIv6, contentView);
        if (dbIv6 != null) {
        id = R.id.dbIv7;
        CCItemDb dbIv7 = (CCItemDb) ViewLookup.findChildViewById(R.id.dbIv7, contentView);
        if (dbIv7 != null) {
        id = R.id.guideline;
        if (ViewLookup.findChildViewById(R.id.guideline, contentView) != null) {
        id = R.id.ivAirplane;
        ImageTheme ivAirplane = (ImageTheme) ViewLookup.findChildViewById(R.id.ivAirplane, contentView);
        if (ivAirplane != null) {
        id = R.id.ivBlueTooth;
        ImageTheme ivBlueTooth = (ImageTheme) ViewLookup.findChildViewById(R.id.ivBlueTooth, contentView);
        if (ivBlueTooth != null) {
        id = R.id.ivBrightnessChange;
        ImageViewExt ivBrightnessChange = (ImageViewExt) ViewLookup.findChildViewById(R.id.ivBrightnessChange, contentView);
        if (ivBrightnessChange != null) {
        id = R.id.ivCustomPhoto;
        ImageViewExt ivCustomPhoto = (ImageViewExt) ViewLookup.findChildViewById(R.id.ivCustomPhoto, contentView);
        if (ivCustomPhoto != null) {
        id = R.id.ivMobileData;
        ImageTheme ivMobileData = (ImageTheme) ViewLookup.findChildViewById(R.id.ivMobileData, contentView);
        if (ivMobileData != null) {
        id = R.id.ivMpCast;
        ImageViewExt ivMpCast = (ImageViewExt) ViewLookup.findChildViewById(R.id.ivMpCast, contentView);
        if (ivMpCast != null) {
        id = R.id.ivScreenMirroring;
        ImageViewExt ivScreenMirroring = (ImageViewExt) ViewLookup.findChildViewById(R.id.ivScreenMirroring, contentView);
        if (ivScreenMirroring != null) {
        id = R.id.ivTopMp;
        ImageViewExt ivTopMp = (ImageViewExt) ViewLookup.findChildViewById(R.id.ivTopMp, contentView);
        if (ivTopMp != null) {
        id = R.id.ivTopNetwork;
        ImageViewExt ivTopNetwork = (ImageViewExt) ViewLookup.findChildViewById(R.id.ivTopNetwork, contentView);
        if (ivTopNetwork != null) {
        id = R.id.ivVolumeChange;
        ImageViewExt ivVolumeChange = (ImageViewExt) ViewLookup.findChildViewById(R.id.ivVolumeChange, contentView);
        if (ivVolumeChange != null) {
        id = R.id.ivWifi;
        ImageTheme ivWifi = (ImageTheme) ViewLookup.findChildViewById(R.id.ivWifi, contentView);
        if (ivWifi != null) {
        id = R.id.llAccessibility;
        LinearLayout llAccessibility = (LinearLayout) ViewLookup.findChildViewById(R.id.llAccessibility, contentView);
        if (llAccessibility != null) {
        id = R.id.llContent;
        LinearLayout llContent = (LinearLayout) ViewLookup.findChildViewById(R.id.llContent, contentView);
        if (llContent != null) {
        id = R.id.llMp;
        LinearLayout llMp = (LinearLayout) ViewLookup.findChildViewById(R.id.llMp, contentView);
        if (llMp != null) {
        id = R.id.llScreenMirroring;
        LinearLayout llScreenMirroring = (LinearLayout) ViewLookup.findChildViewById(R.id.llScreenMirroring, contentView);
        if (llScreenMirroring != null) {
        id = R.id.llStatusBar;
        View llStatusBarView = ViewLookup.findChildViewById(R.id.llStatusBar, contentView);
        if (llStatusBarView != null) {
        // The two included status bar layouts are wrapped by CCStatusBarBinding. Their roots are later
        // cast to LinearLayout when they are moved.
        CCStatusBarBinding llStatusBar = CCStatusBarBinding.bind(llStatusBarView);
        id = R.id.llStatusBar1;
        View llStatusBar1View = ViewLookup.findChildViewById(R.id.llStatusBar1, contentView);
        if (llStatusBar1View != null) {
        CCStatusBarBinding llStatusBar1 = CCStatusBarBinding.bind(llStatusBar1View);
        id = R.id.mpIvNext;
        ImageViewExt mpIvNext = (ImageViewExt) ViewLookup.findChildViewById(R.id.mpIvNext, contentView);
        if (mpIvNext != null) {
        id = R.id.mpIvPlayPause;
        ImageViewExt mpIvPlayPause = (ImageViewExt) ViewLookup.findChildViewById(R.id.mpIvPlayPause, contentView);
        if (mpIvPlayPause != null) {
        id = R.id.mpIvPrev;
        ImageViewExt mpIvPrev = (ImageViewExt) ViewLookup.findChildViewById(R.id.mpIvPrev, contentView);
        if (mpIvPrev != null) {
        id = R.id.mpIvThumbnail;
        RoundedImageView mpIvThumbnail = (RoundedImageView) ViewLookup.findChildViewById(R.id.mpIvThumbnail, contentView);
        if (mpIvThumbnail != null) {
        id = R.id.mpTvArtist;
        TextViewExt mpTvArtist = (TextViewExt) ViewLookup.findChildViewById(R.id.mpTvArtist, contentView);
        if (mpTvArtist != null) {
        id = R.id.mpTvTitle;
        TextViewExt mpTvTitle = (TextViewExt) ViewLookup.findChildViewById(R.id.mpTvTitle, contentView);
        if (mpTvTitle != null) {
        id = R.id.rlHeader;
        RelativeLayout rlHeader = (RelativeLayout) ViewLookup.findChildViewById(R.id.rlHeader, contentView);
        if (rlHeader != null) {
        id = R.id.rlStatusBar;
        RelativeLayout rlStatusBar = (RelativeLayout) ViewLookup.findChildViewById(R.id.rlStatusBar, contentView);
        if (rlStatusBar != null) {
        id = R.id.statusBar_ivAirPlane;
        ImageViewExt statusBarIvAirPlane = (ImageViewExt) ViewLookup.findChildViewById(R.id.statusBar_ivAirPlane, contentView);
        if (statusBarIvAirPlane != null) {
        id = R.id.statusBar_ivBattery;
        ImageViewExt statusBarIvBattery = (ImageViewExt) ViewLookup.findChildViewById(R.id.statusBar_ivBattery, contentView);
        if (statusBarIvBattery != null) {
        id = R.id.statusBar_ivWifi;
        ImageViewExt statusBarIvWifi = (ImageViewExt) ViewLookup.findChildViewById(R.id.statusBar_ivWifi, contentView);
        if (statusBarIvWifi != null) {
        id = R.id.statusBar_tvBattery;
        TextViewExt statusBarTvBattery = (TextViewExt) ViewLookup.findChildViewById(R.id.statusBar_tvBattery, contentView);
        if (statusBarTvBattery != null) {
        id = R.id.statusbar_flAdd;
        FrameLayout statusbarFlAdd = (FrameLayout) ViewLookup.findChildViewById(R.id.statusbar_flAdd, contentView);
        if (statusbarFlAdd != null) {
        id = R.id.statusbar_flPower;
        FrameLayout statusbarFlPower = (FrameLayout) ViewLookup.findChildViewById(R.id.statusbar_flPower, contentView);
        if (statusbarFlPower != null) {
        id = R.id.statusbar_ivAdd;
        if (ViewLookup.findChildViewById(R.id.statusbar_ivAdd, contentView) != null) {
        id = R.id.statusbar_ivPower;
        if (ViewLookup.findChildViewById(R.id.statusbar_ivPower, contentView) != null) {
        id = R.id.themeBgBrightness;
        ThemeBackground themeBgBrightness = (ThemeBackground) ViewLookup.findChildViewById(R.id.themeBgBrightness, contentView);
        if (themeBgBrightness != null) {
        id = R.id.themeBgBrightnessSelected;
        ThemeBackground themeBgBrightnessSelected = (ThemeBackground) ViewLookup.findChildViewById(R.id.themeBgBrightnessSelected, contentView);
        if (themeBgBrightnessSelected != null) {
        id = R.id.themeBgMp;
        ThemeBackground themeBgMp = (ThemeBackground) ViewLookup.findChildViewById(R.id.themeBgMp, contentView);
        if (themeBgMp != null) {
        id = R.id.themeBgNetwork;
        ThemeBackground themeBgNetwork = (ThemeBackground) ViewLookup.findChildViewById(R.id.themeBgNetwork, contentView);
        if (themeBgNetwork != null) {
        id = R.id.themeBgScreenMirroring;
        ThemeBackground themeBgScreenMirroring = (ThemeBackground) ViewLookup.findChildViewById(R.id.themeBgScreenMirroring, contentView);
        if (themeBgScreenMirroring != null) {
        id = R.id.themeBgVolume;
        ThemeBackground themeBgVolume = (ThemeBackground) ViewLookup.findChildViewById(R.id.themeBgVolume, contentView);
        if (themeBgVolume != null) {
        id = R.id.themeBgVolumeSelected;
        ThemeBackground themeBgVolumeSelected = (ThemeBackground) ViewLookup.findChildViewById(R.id.themeBgVolumeSelected, contentView);
        if (themeBgVolumeSelected != null) {
        id = R.id.tutorialView;
        TutorialView tutorialView = (TutorialView) ViewLookup.findChildViewById(R.id.tutorialView, contentView);
        if (tutorialView != null) {
        id = R.id.tvMobileData;
        TextViewExt tvMobileData = (TextViewExt) ViewLookup.findChildViewById(R.id.tvMobileData, contentView);
        if (tvMobileData != null) {
        id = R.id.tvScreenMirroring;
        TextViewExt tvScreenMirroring = (TextViewExt) ViewLookup.findChildViewById(R.id.tvScreenMirroring, contentView);
        if (tvScreenMirroring != null) {
        id = R.id.tvToast;
        TextViewExt tvToast = (TextViewExt) ViewLookup.findChildViewById(R.id.tvToast, contentView);
        if (tvToast != null) {
        id = R.id.view_control_center_ll2;
        if (ViewLookup.findChildViewById(R.id.view_control_center_ll2, contentView) != null) {
        id = R.id.view_control_center_ll3;
        if (ViewLookup.findChildViewById(R.id.view_control_center_ll3, contentView) != null) {
            // Reached only when every lookup above found its view. If any lookup fails, control
            // drops out of the nested blocks to the error at the end of the constructor.
            this.binding = new ControlCenterBinding(
                    layout,
                    accessibilityIvClose,
                    accessibilityTvAgree,
                    ccMute,
                    ccRotation,
                    layout,
                    cvBrightness,
                    cvVolume,
                    dbIv0,
                    dbIv1,
                    dbIv2,
                    dbIv3,
                    dbIv4,
                    dbIv5,
                    dbIv6,
                    dbIv7,
                    ivAirplane,
                    ivBlueTooth,
                    ivBrightnessChange,
                    ivCustomPhoto,
                    ivMobileData,
                    ivMpCast,
                    ivScreenMirroring,
                    ivTopMp,
                    ivTopNetwork,
                    ivVolumeChange,
                    ivWifi,
                    llAccessibility,
                    llContent,
                    llMp,
                    llScreenMirroring,
                    llStatusBar,
                    llStatusBar1,
                    mpIvNext,
                    mpIvPlayPause,
                    mpIvPrev,
                    mpIvThumbnail,
                    mpTvArtist,
                    mpTvTitle,
                    rlHeader,
                    rlStatusBar,
                    statusBarIvAirPlane,
                    statusBarIvBattery,
                    statusBarIvWifi,
                    statusBarTvBattery,
                    statusbarFlAdd,
                    statusbarFlPower,
                    themeBgBrightness,
                    themeBgBrightnessSelected,
                    themeBgMp,
                    themeBgNetwork,
                    themeBgScreenMirroring,
                    themeBgVolume,
                    themeBgVolumeSelected,
                    tutorialView,
                    tvMobileData,
                    tvScreenMirroring,
                    tvToast);
            // The -1 values are MATCH_PARENT, so the inflated layout fills this frame in both
            // directions.
            this.addView(binding.root, new FrameLayout.LayoutParams(-1, -1));

            // The style-26 appearance swaps the accessibility banner's background for its own
            // drawable. setVisibility applies the matching tile backgrounds for this style.
            if (AppUtils.get().isStyle26()) {
                this.binding.llAccessibility.setBackgroundResource(R.drawable.nc_26_bg_4);
            }

            // On tablets the content column gets a fixed width from cc_width rather than its
            // layout width. The LayoutParams object is changed in place and takes effect at the
            // next layout pass.
            if (getResources().getBoolean(R.bool.isTablet)){
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llContent.getLayoutParams();
                params.width = getResources().getDimensionPixelSize(R.dimen.cc_width);
            }

            WindowManager.LayoutParams lp;
            // Overlay windows use TYPE_APPLICATION_OVERLAY from API 26 on, and TYPE_PHONE below
            // that. Both variants fill the screen, lay out over the whole screen with
            // FLAG_LAYOUT_IN_SCREEN, and use a translucent pixel format so see-through parts of
            // the blurred background stay see-through.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                lp = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSLUCENT);
            }else {
                lp = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSLUCENT);
            }

            // The display cutout mode is adjusted only on API 28 and above, where cutout modes
            // exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowUtils.applyCutoutMode(lp);
            }
            // The window parameters are kept as this view's own layout params, to be used when the
            // view is placed in a window.
            setLayoutParams(lp);
            // Registers a listener for system UI visibility changes (status and navigation bar
            // show or hide) on this view.
            setOnSystemUiVisibilityChangeListener(new ControlCenterUiListener(this, (byte)0));

            // Fills the media card once during construction, so the first showing already has a
            // title, artist and controls, or the no-song placeholders.
            updateMediaInfo();
            // View.post on a view that is not yet attached queues the runnable until it is
            // attached. This refresh therefore runs on the UI thread after the view joins a
            // window.
            post(new ControlCenterRefresh(this, (byte) 10));

            // The five large backgrounds are first drawn from the active theme config.
            // setVisibility later redraws them, and under style 26 it may replace them with
            // built-in drawables.
            binding.themeBgNetwork.setBg(IconPackManager.get().themeConfig.cc.getBackground_network(), false);
            binding.themeBgMp.setBg(IconPackManager.get().themeConfig.cc.getBackground_mp(), false);
            binding.themeBgScreenMirroring.setBg(IconPackManager.get().themeConfig.cc.getBackground_21(), false);
            binding.themeBgBrightness.setBg(IconPackManager.get().themeConfig.cc.getBackground_brightness(), false);
            binding.themeBgVolume.setBg(IconPackManager.get().themeConfig.cc.getBackground_volume(), false);
            // All eight default small buttons start with the plain 1x1 background. Their
            // state-dependent backgrounds are not handled in this class.
            binding.dbIv0.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
            binding.dbIv1.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
            binding.dbIv2.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
            binding.dbIv3.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
            binding.dbIv4.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
            binding.dbIv5.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
            binding.dbIv6.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
            binding.dbIv7.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
            // Posted on the media background itself, so the refresh runs once that child is
            // attached.
            binding.themeBgMp.post(new ControlCenterRefresh(this, (byte) 12));

            // The block applies only when a custom icon pack is active. It changes card corners,
            // overlay image order and margins, tints and fonts from themeConfig.cc.
            if (IconPackManager.get().customIconPack()) {
                // A theme whose brightness or volume corner differs from the corner_radius_cc12
                // dimension gets a card radius of 0. The rounding then comes only from the theme
                // background, if it has any.
                if (IconPackManager.get().themeConfig.cc.getBackground_brightness().getBackground_corner()!= getResources().getDimension( R.dimen.corner_radius_cc12)) {
                    binding.cvBrightness.setRadius(0);
                }
                if (IconPackManager.get().themeConfig.cc.getBackground_volume().getBackground_corner() != getResources().getDimension( R.dimen.corner_radius_cc12)) {
                    binding.cvVolume.setRadius(0);
                }
                // Child order in the container decides drawing order. The network overlay is
                // removed and reinserted at llContent's index to draw beneath the content when
                // under is set, or at index plus one to draw above it. The index is read after the
                // removal, so the overlay's old slot does not shift it.
                if (IconPackManager.get().themeConfig.cc.top_network != null) {
                    binding.container.removeView(binding.ivTopNetwork);
                    int index = binding.container.indexOfChild(binding.llContent);
                    if (IconPackManager.get().themeConfig.cc.top_network.under) {
                        binding.container.addView(binding.ivTopNetwork, index);
                    } else
                        binding.container.addView(binding.ivTopNetwork, index + 1);
                    binding.ivTopNetwork.setImageDrawable(IconPackManager.get().themeConfig.cc.top_network.getDrawable());
                    // The bottom margin from the theme positions the overlay image. The cast
                    // assumes its parent is the ConstraintLayout container.
                    MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivTopNetwork.getLayoutParams();
                    layoutParams.bottomMargin = IconPackManager.get().themeConfig.cc.top_network.getMargin();
                    binding.ivTopNetwork.setLayoutParams(layoutParams);
                }
                // The media overlay follows the same remove-and-reinsert pattern. Here under
                // inserts at llContent's index minus one, and otherwise at index plus one.
                if (IconPackManager.get().themeConfig.cc.top_mp != null) {
                    binding.container.removeView(binding.ivTopMp);
                    int index = binding.container.indexOfChild(binding.llContent);
                    if (IconPackManager.get().themeConfig.cc.top_mp.under) {
                        binding.container.addView(binding.ivTopMp, index - 1);
                    } else
                        binding.container.addView(binding.ivTopMp, index + 1);
                    binding.ivTopMp.setImageDrawable(IconPackManager.get().themeConfig.cc.top_mp.getDrawable());
                    MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivTopMp.getLayoutParams();
                    layoutParams.bottomMargin = IconPackManager.get().themeConfig.cc.top_mp.getMargin();
                    binding.ivTopMp.setLayoutParams(layoutParams);
                }

                // With icon_style 0, one theme colour tints every network icon, the screen
                // mirroring label and icon, the media text and the media buttons. With any other
                // style, only the screen mirroring icon is swapped for the theme's own drawable,
                // and nothing is tinted.
                if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
                    binding.ivScreenMirroring.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
                    binding.tvScreenMirroring.setTextColor(IconPackManager.get().themeConfig.cc.getIcon_color());

                    binding.ivAirplane.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
                    binding.ivMobileData.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
                    binding.ivWifi.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
                    binding.ivBlueTooth.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
                    binding.ivMpCast.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());

                    binding.mpTvTitle.setTextColor(IconPackManager.get().themeConfig.cc.getIcon_color());
                    binding.mpTvArtist.setTextColor(IconPackManager.get().themeConfig.cc.getIcon_color());

                    binding.mpIvPlayPause.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
                    binding.mpIvPrev.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
                    binding.mpIvNext.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
                } else {
                    binding.ivScreenMirroring.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_cast));
                }
                // Explicit title and artist colours are applied after the icon-colour tint, so
                // they override it when the theme sets them. An empty or null string leaves the
                // earlier colour in place.
                if (!TextUtils.isEmpty(IconPackManager.get().themeConfig.cc.mp_title_color)) {
                    binding.mpTvTitle.setTextColor(IconPackManager.get().themeConfig.cc.getMpTitle_color());
                }
                if (!TextUtils.isEmpty(IconPackManager.get().themeConfig.cc.mp_artist_color)) {
                    binding.mpTvArtist.setTextColor(IconPackManager.get().themeConfig.cc.getMpArtist_color());
                }
                binding.mpTvTitle.applyFont(IconPackManager.get().themeConfig.cc.mp_title_typeface, IconPackManager.get().themeConfig.cc.mp_title_typeface_ext);
                binding.mpTvArtist.applyFont(IconPackManager.get().themeConfig.cc.mp_artist_typeface, IconPackManager.get().themeConfig.cc.mp_artist_typeface_ext);
                // The brightness and volume glyphs have their own style and colour, so they can be
                // tinted apart from the other icons.
                if (IconPackManager.get().themeConfig.cc.icon_style_12 == 0) {
                    binding.ivBrightnessChange.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color_12());
                    binding.ivVolumeChange.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color_12());
                }
            }
            // The custom photo button is shown and wired only on API 33 and above. setPanelVisible
            // checks this visibility before it offers the tutorial.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                binding.ivCustomPhoto.setVisibility(VISIBLE);
                binding.ivCustomPhoto.setOnClickListener(new ControlCenterActionClick(this, (byte) 5));
            }
            // The accessibility banner's agree and close buttons and the two status bar buttons
            // get click handlers, each with its own action code.
            binding.accessibilityTvAgree.setOnClickListener(new ControlCenterActionClick(this, (byte) 6));
            binding.accessibilityIvClose.setOnClickListener(new ControlCenterActionClick(this, (byte) 7));
            binding.statusbarFlAdd.setOnClickListener(new ControlCenterActionClick(this, (byte) 8));
            binding.statusbarFlPower.setOnClickListener(new ControlCenterActionClick(this, (byte) 9));
            // Ends the successful construction. Falling past the closing braces means one required
            // view was missing.
            return;
        }}}}}}}}}}
        }}}}}}}}}}
        }}}}}}}}}}
        }}}}}}}}}}
        }}}}}}}}}}
        }}}}}}}}}}
        }}
        // id holds the last id that was looked up, which is the missing one. For example, if
        // ccRotation is absent, the message carries the resource name of R.id.ccRotation.
        LengthCheckUtil.throwNpe("Missing required view with ID: ".concat(contentView.getResources().getResourceName(id)));
        // throw null throws a NullPointerException and makes sure the constructor never returns
        // normally with binding unassigned.
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeFromWindow();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the start point only. The panel does not move until the first
                // ACTION_MOVE.
                touchStartY = event.getRawY();
                return true;
            // Lifting or cancelling a drag always closes the panel, however far it was dragged.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPanelVisible(false);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The raw drag distance becomes the translation of the content, both top overlays,
                // the header and the second status bar, so they move together. A negative value
                // means the finger moved up.
                float translationY = event.getRawY() - touchStartY;
                binding.llContent.setTranslationY(translationY);
                binding.ivTopNetwork.setTranslationY(translationY);
                binding.ivTopMp.setTranslationY(translationY);
                binding.rlHeader.setTranslationY(translationY);
                LinearLayout ll2 = (LinearLayout) binding.llStatusBar1.root;
                ll2.setTranslationY(translationY);
                // A drag at or below the start point re-expands the tiles. An upward drag that
                // reaches fadeRange minus hiddenOffset collapses them with animation. Between the
                // two, the tile scale is left as it is.
                if (translationY >= 0) {
                    expand();
                } else if (translationY <= AnimationConstants.fadeRange - AnimationConstants.hiddenOffset) {
                    scaleDown(true);
                }
                // visible
                if (translationY >= AnimationConstants.fadeRange - AnimationConstants.hiddenOffset) {
                    setAlpha(1f);
                } else if (translationY <= -AnimationConstants.hiddenOffset) {
                    setAlpha(0f);
                } else {
                    setAlpha(1 - ((translationY + AnimationConstants.hiddenOffset - AnimationConstants.fadeRange) / -AnimationConstants.fadeRange));
                }
                return true;
        }
        return true;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        post(new ControlCenterRefresh(this, (byte) 1));
    }

    /**
     * Positions the panel for an outside caller, such as a pull gesture. translationY is measured
     * from the hidden position, so the moving groups sit at translationY minus hiddenOffset. For
     * example, with hiddenOffset 500, a value of 500 puts them at rest (0), which triggers expand.
     */
    public final void updateTranslation(float alpha, float translationY) {
        setAlpha(alpha);
        binding.llContent.setTranslationY(translationY - AnimationConstants.hiddenOffset);
        binding.ivTopNetwork.setTranslationY(translationY - AnimationConstants.hiddenOffset);
        binding.ivTopMp.setTranslationY(translationY - AnimationConstants.hiddenOffset);
        binding.rlHeader.setTranslationY(translationY - AnimationConstants.hiddenOffset);
        LinearLayout ll2 = (LinearLayout) binding.llStatusBar1.root;
        ll2.setTranslationY(translationY - AnimationConstants.hiddenOffset);

        // The thresholds match onTouchEvent but are read back from llContent's actual translation.
        // At most one of expand and scaleDown runs per call.
        if (binding.llContent.getTranslationY() >= 0) {
            expand();
            return;
        }
        if (binding.llContent.getTranslationY() <= AnimationConstants.fadeRange - AnimationConstants.hiddenOffset) {
            scaleDown(true);
            return;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // A missing airplane setting counts as 0 (off). Only the value 1 selects the active
            // icon and the enabled circle background.
            int airplane_mode = Settings.Global.getInt(getContext().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
            if (airplane_mode == 1) {
                binding.ivAirplane.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_airplane_active));
                binding.ivAirplane.setBackgroundResource(R.drawable.control_center_bg_circle_airplane_enable);
                // The tint is applied only for icon_style 0. The selected colour is used when the
                // feature is on and the normal icon colour when it is off, so the tint matches the
                // state.
                if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
                    binding.ivAirplane.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color_select());
                }
            } else {
                binding.ivAirplane.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_airplane_deactive));
                binding.ivAirplane.setBackgroundResource(R.drawable.control_center_bg_circle_default);
                if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
                    binding.ivAirplane.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
                }
            }
            // Mobile data and Wi-Fi follow the same on/off pattern, using the application's
            // connection checks rather than the system settings.
            if (Application.instance.isMobileConnected()) {
                binding.ivMobileData.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_mobile_data_on));
                binding.ivMobileData.setBackgroundResource(R.drawable.control_center_bg_circle_enable);
                if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
                    binding.ivMobileData.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color_select());
                }
            } else {
                binding.ivMobileData.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_mobile_data_off));
                binding.ivMobileData.setBackgroundResource(R.drawable.control_center_bg_circle_default);
                if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
                    binding.ivMobileData.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
                }
            }
            if (Application.instance.isWifiConnected()) {
                binding.ivWifi.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_wifi_on));
                binding.ivWifi.setBackgroundResource(R.drawable.control_center_bg_circle_enable);
                if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
                    binding.ivWifi.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color_select());
                }
            } else {
                binding.ivWifi.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_wifi_off));
                binding.ivWifi.setBackgroundResource(R.drawable.control_center_bg_circle_default);
                if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
                    binding.ivWifi.setColorFilter(IconPackManager.get().themeConfig.cc.getIcon_color());
                }
            }
            // The Bluetooth state is handed to Tasks.call under the name updateStateBt instead of
            // being read inline here.
            Tasks.call("updateStateBt", new ControlCenterRefresh(this, (byte) 2));

            // ACCELEROMETER_ROTATION 1 means auto-rotate is on. That shows the unlock icon on the
            // plain background. Any other value shows the lock icon on the enabled background, so
            // the highlighted state means the rotation is locked.
            int rotate = Settings.System.getInt(getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
            if (rotate == 1) {
                binding.ccRotation.setImageResource(R.drawable.control_center_ic_rotate_unlock);
                binding.ccRotation.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
            } else {
                binding.ccRotation.setImageResource(R.drawable.control_center_ic_rotate_lock);
                binding.ccRotation.setBackgroundResource(R.drawable.control_center_bg_bt_1x1_enable);
            }

            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // Only RINGER_MODE_SILENT counts as muted. Vibrate and normal modes both show the
            // disabled mute icon.
            if (audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                binding.ccMute.setImageResource(R.drawable.control_center_ic_silent_enable);
                binding.ccMute.setBackgroundResource(R.drawable.control_center_bg_bt_1x1_enable);
            } else {
                binding.ccMute.setImageResource(R.drawable.control_center_ic_silent_disable);
                binding.ccMute.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
            }
            if (brightnessAuto != null) {
                // A missing brightness mode setting defaults to automatic. Any value other than
                // automatic shows the off icon.
                int automatic = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                switch (automatic) {
                    case Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC:
                        brightnessAuto.setImageResource(R.drawable.control_center_ic_brighness_auto_on);
                        break;
                    default:
                        brightnessAuto.setImageResource(R.drawable.control_center_ic_brighness_auto_off);
                        break;
                }
            }

            // enable stays false if the GPS check throws, so a failed check shows the location-off
            // icon.
            boolean enable = false;
            LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            try {
                enable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
                Helpers.logError(ex, new StringBuilder("gps_enabled: "));
            }
            if (location != null)
                location.setImageResource(enable ? R.drawable.control_center_ic_location_on : R.drawable.control_center_ic_location_off);

            if (flashlight != null) {
                // The flashlight state is obtained through a callback from PermissionHelper rather
                // than returned here. The tile is updated when the callback runs.
                PermissionHelper.checkFlashState(getContext(), new fl(this, (byte) 7));
            }
            // Under style 26, a theme background with background_style 0 is replaced by a built-in
            // drawable sized for its tile: 2x2 for network and media, 2x1 for screen mirroring,
            // and 1x2 for brightness and volume. Any other background_style uses the theme's own
            // background.
            if (AppUtils.get().isStyle26()) {
                ThemeConfig.Background bgNetwork = IconPackManager.get().themeConfig.cc.getBackground_network();
                if (bgNetwork.background_style == 0) {
                    binding.themeBgNetwork.setBackgroundResource(R.drawable.cc_26_bg_2x2);
                } else
                    binding.themeBgNetwork.setBg(bgNetwork);

                ThemeConfig.Background bgMp = IconPackManager.get().themeConfig.cc.getBackground_mp();
                if (bgMp.background_style == 0) {
                    binding.themeBgMp.setBackgroundResource(R.drawable.cc_26_bg_2x2);
                } else
                    binding.themeBgMp.setBg(bgMp);
                ThemeConfig.Background bg21 = IconPackManager.get().themeConfig.cc.getBackground_21();
                if (bg21.background_style == 0) {
                    binding.themeBgScreenMirroring.setBackgroundResource(R.drawable.cc_26_bg_2x1);
                } else
                    binding.themeBgScreenMirroring.setBg(bg21);

                ThemeConfig.Background bgBrightness = IconPackManager.get().themeConfig.cc.getBackground_brightness();
                // The brightness style also decides the volume slider, so one setting switches
                // both sliders and both card radii. With the built-in look, the radii become
                // BaseUtils.genpx(getContext(), 32).
                if (bgBrightness.background_style == 0) {
                    binding.themeBgBrightness.setBackgroundResource(R.drawable.cc_26_bg_1x2);
                    binding.themeBgBrightnessSelected.setBackgroundResource(R.drawable.cc_26_bg_1x2);

                    binding.themeBgVolume.setBackgroundResource(R.drawable.cc_26_bg_1x2);
                    binding.themeBgVolumeSelected.setBackgroundResource(R.drawable.cc_26_bg_1x2);

                    binding.cvBrightness.setRadius(BaseUtils.genpx(getContext(), 32));
                    binding.cvVolume.setRadius(BaseUtils.genpx(getContext(), 32));
                } else {
                    binding.themeBgBrightness.setBg(IconPackManager.get().themeConfig.cc.getBackground_brightness());
                    binding.themeBgBrightnessSelected.setBg(IconPackManager.get().themeConfig.cc.getBackground_brightness_select());

                    binding.themeBgVolume.setBg(IconPackManager.get().themeConfig.cc.getBackground_volume());
                    binding.themeBgVolumeSelected.setBg(IconPackManager.get().themeConfig.cc.getBackground_volume_select());
                }
            } else {
                binding.themeBgNetwork.setBg(IconPackManager.get().themeConfig.cc.getBackground_network());
                binding.themeBgMp.setBg(IconPackManager.get().themeConfig.cc.getBackground_mp());

                binding.themeBgScreenMirroring.setBg(IconPackManager.get().themeConfig.cc.getBackground_21());

                binding.themeBgBrightness.setBg(IconPackManager.get().themeConfig.cc.getBackground_brightness());
                binding.themeBgBrightnessSelected.setBg(IconPackManager.get().themeConfig.cc.getBackground_brightness_select());

                binding.themeBgVolume.setBg(IconPackManager.get().themeConfig.cc.getBackground_volume());
                binding.themeBgVolumeSelected.setBg(IconPackManager.get().themeConfig.cc.getBackground_volume_select());
            }

            // Runs a further refresh with code 3 after 100 ms, not in the same frame.
            postDelayed(new ControlCenterRefresh(this, (byte) 3), 100L);

            if (recorder != null) {
                // A RecorderState.status of 2 marks the recorder tile enabled. postInvalidate asks
                // for a redraw and may be called from any thread.
                if (RecorderState.status == 2) {
                    recorder.setBackgroundResource(R.drawable.control_center_bg_bt_1x1_enable);
                    recorder.postInvalidate();
                } else {
                    recorder.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
                    recorder.postInvalidate();
                }
            }

            if (darkMode != null) {
                if (AppUtils.get().isDarkMode()) {
                    darkMode.setImageResource(R.drawable.control_center_ic_dark);
                    darkMode.setBackgroundResource(R.drawable.control_center_bg_bt_1x1_enable);
                } else {
                    darkMode.setImageResource(R.drawable.control_center_ic_light);
                    darkMode.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
                }
            }

            // The accessibility banner and its close button appear only when
            // AccessibilityServiceExt.instance is null and the preference, which defaults to true,
            // is on. Both views are always shown or hidden together.
            if (AccessibilityServiceExt.instance == null
                    && AppUtils.get().getBoolean(R.string.pref_key__enable_accessibility_cc, true)) {
                binding.llAccessibility.setVisibility(VISIBLE);
                binding.accessibilityIvClose.setVisibility(VISIBLE);
            } else {
                binding.llAccessibility.setVisibility(GONE);
                binding.accessibilityIvClose.setVisibility(GONE);
            }
        }
    }

    /**
     * Removes this view from its window. It fetches the WindowManager again if the cached one was
     * cleared. Any exception is swallowed, such as the one WindowManager throws when the view is
     * not attached, so calling this twice is harmless.
     */
    public final void removeFromWindow() {
        try {
            WindowManager windowManager = this.windowManager;
            if (windowManager == null) {
                windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                this.windowManager = windowManager;
            }
            windowManager.removeView(this);
            this.windowManager = null;
        } catch (Exception e) {
        }
    }

    /**
     * isForce chooses between a 400 ms animation to scale 0.6 and alpha 0, and an immediate jump
     * to the same values. Only the animated path checks and sets isCollapsing.
     */
    public final void scaleDown(boolean isForce) {
        if (isForce) {
            // The network background serves as the marker for the whole group. If it is already
            // transparent, or a collapse is running, nothing is animated. Only this first
            // animation carries the end listener, and the other views fade with no listener.
            if (!isCollapsing && binding.themeBgNetwork.getAlpha() != 0) {
                isCollapsing = true;
                binding.themeBgNetwork.animate()
                        .setDuration(400)
                        .scaleX(.6f)
                        .scaleY(.6f)
                        .alpha(0)
                        .setListener(new ControlCenterAnimationEnd(this, (byte) 0))
                        .start();
                Helpers.fadeTo(binding.themeBgMp.animate().setDuration(400).scaleX(.6f).scaleY(.6f), 0, null);
                Helpers.fadeTo(binding.ivTopNetwork.animate().setDuration(400).scaleX(.6f).scaleY(.6f), 0, null);
                Helpers.fadeTo(binding.ivTopMp.animate().setDuration(400).scaleX(.6f).scaleY(.6f), 0, null);
                Helpers.fadeTo(binding.ccRotation.animate().setDuration(400).scaleX(.6f).scaleY(.6f), 0, null);
                Helpers.fadeTo(binding.ccMute.animate().setDuration(400).scaleX(.6f).scaleY(.6f), 0, null);
                Helpers.fadeTo(binding.themeBgScreenMirroring.animate().setDuration(400).scaleX(.6f).scaleY(.6f), 0, null);
                Helpers.fadeTo(binding.themeBgBrightness.animate().setDuration(400).scaleX(.6f).scaleY(.6f), 0, null);
                Helpers.fadeTo(binding.themeBgVolume.animate().setDuration(400).scaleX(.6f).scaleY(.6f), 0, null);
                // Animate each item
                for (CCItemDb view : getCCItems()) {
                    Helpers.fadeTo(view.animate().setDuration(400).scaleX(.6f).scaleY(.6f), 0, null);
                }
                Helpers.fadeTo(binding.llAccessibility.animate().setDuration(400).scaleX(.6f).scaleY(.6f), 0, null);
                Helpers.fadeTo(binding.accessibilityIvClose.animate().setDuration(400).scaleX(.6f).scaleY(.6f), 0, null);
            }
        } else {
            // The immediate path sets the same end values with no check, no flags and no listener.
            // Use it to start from the collapsed look before an expand.
            binding.themeBgNetwork.setScaleX(.6f);
            binding.themeBgNetwork.setScaleY(.6f);
            binding.themeBgNetwork.setAlpha(0f);
            binding.themeBgMp.setScaleX(.6f);
            binding.themeBgMp.setScaleY(.6f);
            binding.themeBgMp.setAlpha(0f);
            binding.ivTopNetwork.setScaleX(.6f);
            binding.ivTopNetwork.setScaleY(.6f);
            binding.ivTopNetwork.setAlpha(0f);
            binding.ivTopMp.setScaleX(.6f);
            binding.ivTopMp.setScaleY(.6f);
            binding.ivTopMp.setAlpha(0f);
            binding.ccRotation.setScaleX(.6f);
            binding.ccRotation.setScaleY(.6f);
            binding.ccRotation.setAlpha(0f);
            binding.ccMute.setScaleX(.6f);
            binding.ccMute.setScaleY(.6f);
            binding.ccMute.setAlpha(0f);
            binding.themeBgScreenMirroring.setScaleX(.6f);
            binding.themeBgScreenMirroring.setScaleY(.6f);
            binding.themeBgScreenMirroring.setAlpha(0f);
            binding.themeBgBrightness.setScaleX(.6f);
            binding.themeBgBrightness.setScaleY(.6f);
            binding.themeBgBrightness.setAlpha(0f);
            binding.themeBgVolume.setScaleX(.6f);
            binding.themeBgVolume.setScaleY(.6f);
            binding.themeBgVolume.setAlpha(0f);

            for (CCItemDb view : getCCItems()) {
                view.setScaleX(.6f);
                view.setScaleY(.6f);
                view.setAlpha(0f);
            }

            binding.llAccessibility.setScaleX(.6f);
            binding.llAccessibility.setScaleY(.6f);
            binding.llAccessibility.setAlpha(0f);

            binding.accessibilityIvClose.setScaleX(.6f);
            binding.accessibilityIvClose.setScaleY(.6f);
            binding.accessibilityIvClose.setAlpha(0f);
        }
    }

    /**
     * Mirror of the animated scaleDown: 400 ms to scale 1 and alpha 1. It is skipped while
     * isExpanding is true or while the network background is already fully opaque.
     */
    public final void expand() {
        if (!isExpanding && binding.themeBgNetwork.getAlpha() != 1f) {
            isExpanding = true;
            binding.themeBgNetwork.animate()
                    .setDuration(400)
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setListener(new ControlCenterAnimationEnd(this, (byte) 1))
                    .start();

            Helpers.fadeTo(binding.themeBgMp.animate().setDuration(400).scaleX(1f).scaleY(1f), 1f, null);
            Helpers.fadeTo(binding.ivTopNetwork.animate().setDuration(400).scaleX(1f).scaleY(1f), 1f, null);
            Helpers.fadeTo(binding.ivTopMp.animate().setDuration(400).scaleX(1f).scaleY(1f), 1f, null);
            Helpers.fadeTo(binding.ccRotation.animate().setDuration(400).scaleX(1f).scaleY(1f), 1f, null);
            Helpers.fadeTo(binding.ccMute.animate().setDuration(400).scaleX(1f).scaleY(1f), 1f, null);

            Helpers.fadeTo(binding.themeBgScreenMirroring.animate().setDuration(400).scaleX(1f).scaleY(1f), 1f, null);
            Helpers.fadeTo(binding.themeBgBrightness.animate().setDuration(400).scaleX(1f).scaleY(1f), 1f, null);
            Helpers.fadeTo(binding.themeBgVolume.animate().setDuration(400).scaleX(1f).scaleY(1f), 1f, null);

            // Animate each item
            for (CCItemDb view : getCCItems()) {
                Helpers.fadeTo(view.animate().setDuration(400).scaleX(1f).scaleY(1f), 1f, null);
            }

            Helpers.fadeTo(binding.llAccessibility.animate().setDuration(400).scaleX(1f).scaleY(1f), 1f, null);
            Helpers.fadeTo(binding.accessibilityIvClose.animate().setDuration(400).scaleX(1f).scaleY(1f), 1f, null);
        }
    }

    /**
     * Builds a new list on each call from the tile fields, in their declaration order. It holds
     * only tiles that setupItem assigned, and it is empty if none have been set up.
     */
    private ArrayList<CCItemDb> getCCItems() {

        ArrayList<CCItemDb> list = new ArrayList<>();
        if (flashlight != null) list.add(flashlight);
        if (location != null) list.add(location);
        if (brightnessAuto != null) list.add(brightnessAuto);
        if (camera != null) list.add(camera);
        if (alarm != null) list.add(alarm);
        if (calendar != null) list.add(calendar);
        if (battery != null) list.add(battery);
        if (recorder != null) list.add(recorder);
        if (contact != null) list.add(contact);
        if (phone != null) list.add(phone);
        if (search != null) list.add(search);
        if (email != null) list.add(email);
        if (date != null) list.add(date);
        if (locale != null) list.add(locale);
        if (security != null) list.add(security);
        if (storage != null) list.add(storage);
        if (calculator != null) list.add(calculator);
        if (cast != null) list.add(cast);
        if (darkMode != null) list.add(darkMode);
        if (rotation != null) list.add(rotation);
        return list;
    }

    /**
     * Registers a tile for a style code from 1 to 20, setting its icon and storing it in the
     * matching field. A second call with the same code replaces the earlier tile, which then drops
     * out of the state refresh and animations. Any other code only gets the launcher icon and is
     * never stored, so getCCItems does not return it.
     */
    public final void setupItem(CCItemDb item, int itemStyle) {
        switch (itemStyle) {
            case 1:
                item.setImageResource(R.drawable.control_center_ic_flash_off);
                flashlight = item;
                break;
            case 2:
                item.setImageResource(R.drawable.control_center_ic_location_on);
                location = item;
                break;
            case 3:
                item.setImageResource(R.drawable.control_center_ic_brighness_auto_off);
                brightnessAuto = item;
                break;
            case 4:
                item.setImageResource(R.drawable.control_center_ic_camera);
                camera = item;
                break;
            case 5:
                item.setImageResource(R.drawable.control_center_ic_alarm);
                alarm = item;
                break;
            case 6:
                item.setImageResource(R.drawable.control_center_ic_calendar);
                calendar = item;
                break;
            case 7:
                item.setImageResource(R.drawable.control_center_ic_battery);
                battery = item;
                break;
            case 8:
                // The recorder gets setType(1) instead of an icon. Its background is set on each
                // show from RecorderState.status.
                recorder = item;
                recorder.setType(1);
                break;
            case 9:
                item.setImageResource(R.drawable.control_center_ic_contact);
                contact = item;
                break;
            case 10:
                item.setImageResource(R.drawable.control_center_ic_phone_call);
                phone = item;
                break;
            case 11:
                item.setImageResource(R.drawable.control_center_ic_search);
                search = item;
                break;
            case 12:
                item.setImageResource(R.drawable.control_center_ic_email);
                email = item;
                break;
            case 13:
                item.setImageResource(R.drawable.control_center_ic_date);
                date = item;
                break;
            case 14:
                item.setImageResource(R.drawable.control_center_ic_locale);
                locale = item;
                break;
            case 15:
                item.setImageResource(R.drawable.control_center_ic_security);
                security = item;
                break;
            case 16:
                item.setImageResource(R.drawable.control_center_ic_storage);
                storage = item;
                break;
            case 17:
                item.setImageResource(R.drawable.control_center_ic_calculator);
                calculator = item;
                break;
            case 18:
                item.setImageResource(R.drawable.control_center_ic_cast);
                cast = item;
                break;
            case 19:
                // Dark mode takes its icon and background from the current mode at registration.
                // setVisibility repeats the same check on each show.
                darkMode = item;
                if (AppUtils.get().isDarkMode()) {
                    darkMode.setImageResource(R.drawable.control_center_ic_dark);
                    darkMode.setBackgroundResource(R.drawable.control_center_bg_bt_1x1_enable);
                } else {
                    darkMode.setImageResource(R.drawable.control_center_ic_light);
                    darkMode.setBackgroundResource(R.drawable.control_center_bg_bt_1x1);
                }
                break;
            case 20:
                item.setImageResource(R.drawable.baseline_screen_rotation_24);
                rotation = item;
                break;
            default:
                item.setImageResource(R.mipmap.ic_app_launcher);
                break;
        }
    }

    /**
     * Maps a signal level to a status bar icon. Levels 1 to 4 have their own icons, and every
     * other value, including 0 and negatives, shows the signal-off icon. lightStatusIcons picks
     * the set without the _dark suffix. Any exception is logged instead of thrown.
     */
    public static void setSignalIcon(ImageView imageView, int signalStrength) {
        try {
            if (AppUtils.get().lightStatusIcons()) {
                switch (signalStrength) {
                    case 1:
                        imageView.setImageResource(R.drawable.status_bar_ic_signal_1);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.status_bar_ic_signal_2);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.status_bar_ic_signal_3);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.status_bar_ic_signal_4);
                        break;
                    default:
                        imageView.setImageResource(R.drawable.status_bar_ic_signal_off);
                        break;
                }
            } else {
                switch (signalStrength) {
                    case 1:
                        imageView.setImageResource(R.drawable.status_bar_ic_signal_1_dark);
                        break;
                    case 2:
                        imageView.setImageResource(R.drawable.status_bar_ic_signal_2_dark);
                        break;
                    case 3:
                        imageView.setImageResource(R.drawable.status_bar_ic_signal_3_dark);
                        break;
                    case 4:
                        imageView.setImageResource(R.drawable.status_bar_ic_signal_4_dark);
                        break;
                    default:
                        imageView.setImageResource(R.drawable.status_bar_ic_signal_off_dark);
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("updateSignal", e);
        }
    }

    public CCItemDb getCcRecorder(){
        return recorder;
    }

    /**
     * The text is always replaced. The fade-in starts only when the toast is fully transparent, so
     * a toast that is already visible or fading just changes its text.
     */
    public final void showToast(String s) {
        binding.tvToast.setText(s);
        if (binding.tvToast.getAlpha() == 0) {
            binding.tvToast.animate().alpha(1).setListener(new ControlCenterAnimationEnd(this, (byte)2)).start();
        }
    }

    /**
     * Asks OverlayService to draw a dialog, passing title and message as key and value pairs. The
     * placeholder xxxxxx in the message string is replaced by name. For example, name Camera makes
     * the message read with Camera in that place.
     */
    public final void showPermissionDialog(String name) {
        OverlayService.startServiceExt(getContext(), "ACION_DRAW_DIALOG", 1,
                new String[][]{{"title", getContext().getString(R.string.request_permission_title)},
                        {"msg", getContext().getString(R.string.request_permission_msg).replace("xxxxxx", name)}});
    }

    /**
     * true opens the panel only when the control center is enabled. false closes it only when this
     * view is not GONE.
     */
    public final void setPanelVisible(boolean v) {
        if (v) {
            if(AppUtils.get().isControlCenterEnabled()) {
                expand();
                // setStartDelay(0) and setListener(null) matter because a ViewPropertyAnimator
                // keeps its start delay and listener between animations. Without them, the 120 ms
                // delay and the end listener from the last close would carry over to this open.
                animate().alpha(1).setStartDelay(0).setListener(new ControlCenterFadeInListener((byte) 0)).start();
                binding.llContent.animate().translationY(0).setListener(null).start();
                binding.ivTopNetwork.animate().translationY(0).setListener(null).start();
                binding.ivTopMp.animate().translationY(0).setListener(null).start();
                binding.rlHeader.animate().translationY(0).setListener(null).start();
                ((LinearLayout) binding.llStatusBar1.root).animate().translationY(0).setListener(null).start();

                // The tutorial is offered only when the API 33 photo button is visible and
                // AppUtils allows the tutorial id. The target is a 28x28 area whose position is
                // the button's x and y plus 10 of the same units on each axis.
                if(binding.ivCustomPhoto.getVisibility() == VISIBLE && AppUtils.get().showTutorial("tutorial_id_ls_custom_cc")){
                    int[] size = new int[]{BaseUtils.genpx(getContext(), 28), BaseUtils.genpx(getContext(), 28)};
                    int[] xy = new int[]{(int)binding.ivCustomPhoto.getX() + BaseUtils.genpx(getContext(), 10), (int)binding.ivCustomPhoto.getY() + BaseUtils.genpx(getContext(), 10)};
                    binding.tutorialView.show(getResources().getDrawable(R.drawable.ic_ls_custom_photo_black, null),
                            getResources().getString(R.string.ls_custom_tutorial_cc), "tutorial_id_ls_custom_cc", size, xy, new TipDismissedTask((byte) 7));
                }
            }
        } else {
            if (getVisibility() != GONE) {
                // Tiles collapse at once. The whole view fades out 120 ms later, while the moving
                // groups slide up by hiddenOffset, the same hidden position that updateTranslation
                // starts from.
                scaleDown(true);
                // Animate self
                animate().alpha(0).setStartDelay(120).setListener(new ControlCenterAnimationEnd(this, (byte)3)).start();
                // Animate top shortcuts
                binding.llContent.animate().translationY(-AnimationConstants.hiddenOffset).setListener(null).start();
                binding.ivTopNetwork.animate().translationY(-AnimationConstants.hiddenOffset).setListener(null).start();
                binding.ivTopMp.animate().translationY(-AnimationConstants.hiddenOffset).setListener(null).start();
                binding.rlHeader.animate().translationY(-AnimationConstants.hiddenOffset).setListener(null).start();
                ((LinearLayout) binding.llStatusBar1.root).animate().translationY(-AnimationConstants.hiddenOffset).setListener(null).start();
            }
        }
    }

    /**
     * Fills the media card from the notification listener's media controller when there is one.
     * Otherwise it shows placeholders and picks a fallback refresh by whether music is playing.
     * Every UI change that depends on a state is posted, so it runs on the UI thread.
     */
    public final void updateMediaInfo() {
        if (mainHandler != null) {
            // Clears every pending callback and message on mainHandler (a null token matches all),
            // so earlier queued media updates cannot run after this fresh read.
            mainHandler.removeCallbacksAndMessages(null);
        }
        try {
            if (NotificationServiceCustom.myService != null && NotificationServiceCustom.myService.getMediaController() != null) {
                // A controller with no playback state still updates the metadata. Only the play
                // state step is skipped.
                if (NotificationServiceCustom.myService.getMediaController().getPlaybackState() != null) {
                    int stateValue = NotificationServiceCustom.myService.getMediaController().getPlaybackState().getState();
                    post(new p(this, stateValue, (byte)4));
                }
                binding.mpIvPrev.setAlpha(1f);
                binding.mpIvNext.setAlpha(1f);
                MediaMetadata metadata = NotificationServiceCustom.myService.getMediaController().getMetadata();
                post(new MediaCardUpdate(this, metadata, (byte)0));
                // Returns after a successful controller read. If anything in that block throws,
                // the placeholder path below runs instead.
                return;
            }
        } catch (Exception ex) {
            Helpers.logError(ex, new StringBuilder("update mediaController New"));
        }

        try {
            binding.mpIvThumbnail.setImageDrawable(null);
            binding.mpTvTitle.setText(R.string.lock_screen_nmp_no_song);
            binding.mpTvArtist.setText(R.string.lock_screen_nmp_no_singer);
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (mAudioManager != null) {
                // Music that is playing with no readable controller posts refresh code 14.
                // Otherwise it posts code 15. Both run only when an AudioManager is available.
                if (mAudioManager.isMusicActive()) {
                    post(new ControlCenterRefresh(this, (byte) 14));
                    return;
                }
                post(new ControlCenterRefresh(this, (byte) 15));
            }
        } catch (Exception ex) {
            Log.e("update mp controller", ex);
        }
    }

    /**
     * Sets the selected volume layer's height in proportion to the music stream volume, then picks
     * one of five icons from that height. The cast assumes the layer's parent supplies
     * FrameLayout.LayoutParams.
     */
    public final void updateVolume() {
        AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        LayoutParams lp = (LayoutParams) binding.themeBgVolumeSelected.getLayoutParams();
        // The float cast makes the division fractional before truncation. For example, a track
        // height of 600 at volume 5 of 15 gives 600 * 5 / 15 = 200.
        lp.height = (int) ((float) binding.themeBgVolume.getHeight() * mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        binding.themeBgVolumeSelected.setLayoutParams(lp);
        // Height 0 shows the muted icon. Up to one sixth, one third and two thirds of the track
        // select the next three icons, and anything above that shows the loudest. In the 600 pixel
        // example, 200 fails 200 <= 100 and passes 200 <= 200, so it shows volume_1.
        if (lp.height == 0) {
            binding.ivVolumeChange.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_volume_0));
        } else if (lp.height <= binding.themeBgVolume.getHeight() / 6f) {
            binding.ivVolumeChange.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_volume));
        } else if (lp.height <= binding.themeBgVolume.getHeight() / 3f) {
            binding.ivVolumeChange.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_volume_1));
        } else if (lp.height <= binding.themeBgVolume.getHeight() * 2f / 3f) {
            binding.ivVolumeChange.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_volume_2));
        } else {
            binding.ivVolumeChange.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.control_center_ic_volume_3));
        }
    }

    public final void openCastSettings() {
        // The panel always closes first, whichever branch follows.
        setPanelVisible(false);
        // The help dialog needs an activity, so it is shown only when the preference is on
        // (default true) and Home exists and is not stopped. In every other case the settings
        // screens are opened directly.
        if(AppUtils.get().getBoolean(R.string.pref_key_cast_help, true) && Home.instance != null && !Home.instance.stopped) {
            DialogBuilder dialog = new DialogBuilder(Home.instance);
            View v = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_cast, null);
            dialog.setView(v);
            androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
            alertDialog.show();
            TextViewExt tvLink0 = v.findViewById(R.id.tvLink0);
            TextViewExt tvLink1 = v.findViewById(R.id.tvLink1);
            // Each help link is a URLSpan over the whole localized string. Each link text also
            // gets its own click handler.
            SpannableString spannableString = new SpannableString(getContext().getString(R.string.dialog_cast_link0));
            spannableString.setSpan(new URLSpan("https://support.google.com/androidtv/answer/9397760"), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLink0.setText(spannableString);
            tvLink0.setOnClickListener(new ControlCenterActionClick(this, (byte) 3));
            spannableString = new SpannableString(getContext().getString(R.string.dialog_cast_link1));
            spannableString.setSpan(new URLSpan("https://support.google.com/chromecast/answer/6006232"), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLink1.setText(spannableString);
            tvLink1.setOnClickListener(new ControlCenterActionClick(this, (byte) 4));
            // The OK and show buttons get handlers that hold the dialog, so each can act on this
            // dialog instance.
            v.findViewById(R.id.tvOk).setOnClickListener(new MirroringHelpClick(this, alertDialog, (byte) 0));
            v.findViewById(R.id.tvShow).setOnClickListener(new MirroringHelpClick(this, alertDialog, (byte) 1));
        } else {
            Intent dwinIntent;
            // Both settings screens are attempted in turn, each with FLAG_ACTIVITY_NEW_TASK
            // because the context is a service. A failure of the first does not stop the second.
            try {
                dwinIntent = new Intent("android.settings.WIFI_DISPLAY_SETTINGS");
                dwinIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(dwinIntent);
            } catch (Exception ignored){}
            try {
                dwinIntent = new Intent("android.settings.CAST_SETTINGS");
                dwinIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(dwinIntent);
            } catch (Exception e) {
                Log.e("ivCast 1", e);
            }
        }
    }
}
