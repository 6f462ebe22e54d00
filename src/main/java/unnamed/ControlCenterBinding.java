/*
 * Holds direct references to the control centre's views, filled once through the constructor. The
 * refresh, touch and animation classes then read views through this binding instead of looking
 * them up again. Every field is final, so a binding never changes after it is built; a new layout
 * needs a new binding.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrefen.openlauncher.theme.ImageTheme;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.widget.CCItemDb;
import com.ralrefen.openlauncher.widget.TutorialView;

/**
 * Views of view_control_center, in ControlCenterView's order (the root is also the container
 * the theme decorations are moved in).
 */
public final class ControlCenterBinding {
    public final ConstraintLayout root;
    public final ImageViewExt accessibilityIvClose;
    public final TextViewExt accessibilityTvAgree;
    /**
     * ControlCenterRefresh kind 10 wires these two tiles to ControlCenterActionClick, ccRotation
     * with kind 11 and ccMute with kind 12.
     */
    public final CCItemDb ccMute;
    public final CCItemDb ccRotation;
    public final ConstraintLayout container;
    /**
     * Both cards get touch listeners rather than clicks (ControlCenterUiListener kinds 1 and 2),
     * so a drag on them sets brightness or music volume from the finger's height.
     */
    public final CardView cvBrightness;
    public final CardView cvVolume;
    /**
     * All eight tiles are wired to the same ControlCenterActionClick kind 13, so that handler has
     * to tell them apart by the view it is given.
     */
    public final CCItemDb dbIv0;
    public final CCItemDb dbIv1;
    public final CCItemDb dbIv2;
    public final CCItemDb dbIv3;
    public final CCItemDb dbIv4;
    public final CCItemDb dbIv5;
    public final CCItemDb dbIv6;
    public final CCItemDb dbIv7;
    /**
     * Round toggles whose icon, circle background and tint come from
     * ControlCenterRefresh.setToggle; ivBlueTooth is refreshed from the background bluetooth
     * check.
     */
    public final ImageTheme ivAirplane;
    public final ImageTheme ivBlueTooth;
    /**
     * updateBars switches this icon between three brightness steps.
     */
    public final ImageViewExt ivBrightnessChange;
    public final ImageViewExt ivCustomPhoto;
    public final ImageTheme ivMobileData;
    /**
     * Tapping this icon runs the same ControlCenterActionClick kind 10 as tapping
     * themeBgScreenMirroring.
     */
    public final ImageViewExt ivMpCast;
    public final ImageViewExt ivScreenMirroring;
    public final ImageViewExt ivTopMp;
    public final ImageViewExt ivTopNetwork;
    public final ImageViewExt ivVolumeChange;
    /**
     * The only toggle wired to ClickHandler instead of ControlCenterActionClick.
     */
    public final ImageTheme ivWifi;
    public final LinearLayout llAccessibility;
    public final LinearLayout llContent;
    public final LinearLayout llMp;
    public final LinearLayout llScreenMirroring;
    public final CCStatusBarBinding llStatusBar;
    public final CCStatusBarBinding llStatusBar1;
    /**
     * Media buttons wired to action kinds 14 to 16. Refresh kind 14 sets the play/pause icon to
     * pause, and kind 15 sets it to play.
     */
    public final ImageViewExt mpIvNext;
    public final ImageViewExt mpIvPlayPause;
    public final ImageViewExt mpIvPrev;
    public final RoundedImageView mpIvThumbnail;
    public final TextViewExt mpTvArtist;
    public final TextViewExt mpTvTitle;
    public final RelativeLayout rlHeader;
    public final RelativeLayout rlStatusBar;
    /**
     * Shown only while airplane mode is on, by ControlCenterUpdateRunnable.
     */
    public final ImageViewExt statusBarIvAirPlane;
    /**
     * Its drawable level is the battery percent times 100, and it is activated while charging.
     */
    public final ImageViewExt statusBarIvBattery;
    public final ImageViewExt statusBarIvWifi;
    /**
     * Shows the battery percent, clamped so it never goes below 0.
     */
    public final TextViewExt statusBarTvBattery;
    public final FrameLayout statusbarFlAdd;
    public final FrameLayout statusbarFlPower;
    /**
     * The measured height of themeBgBrightness is the full scale. updateBars sets
     * themeBgBrightnessSelected to that height times brightness / 255, so the selected view must
     * share the track's bottom for the fill to read correctly.
     */
    public final ThemeBackground themeBgBrightness;
    public final ThemeBackground themeBgBrightnessSelected;
    /**
     * Tapping the media card runs ControlCenterActionClick kind 17.
     */
    public final ThemeBackground themeBgMp;
    public final ThemeBackground themeBgNetwork;
    public final ThemeBackground themeBgScreenMirroring;
    public final ThemeBackground themeBgVolume;
    public final ThemeBackground themeBgVolumeSelected;
    public final TutorialView tutorialView;
    /**
     * Holds the network name when ControlCenterUpdateRunnable has a non-empty one for signal type
     * 1, and is hidden otherwise.
     */
    public final TextViewExt tvMobileData;
    public final TextViewExt tvScreenMirroring;
    /**
     * Starts at alpha 0 (refresh kind 10). After it fades in, ControlCenterAnimationEnd kind 2
     * fades it out again after 1.5 s.
     */
    public final TextViewExt tvToast;

    /**
     * Stores every view as passed, with no null checks. Many neighbouring parameters share a type,
     * so swapping two arguments still compiles but mixes up the views; for example, passing dbIv1
     * where dbIv0 belongs swaps those tiles.
     */
    public ControlCenterBinding(ConstraintLayout root,
            ImageViewExt accessibilityIvClose,
            TextViewExt accessibilityTvAgree,
            CCItemDb ccMute,
            CCItemDb ccRotation,
            ConstraintLayout container,
            CardView cvBrightness,
            CardView cvVolume,
            CCItemDb dbIv0,
            CCItemDb dbIv1,
            CCItemDb dbIv2,
            CCItemDb dbIv3,
            CCItemDb dbIv4,
            CCItemDb dbIv5,
            CCItemDb dbIv6,
            CCItemDb dbIv7,
            ImageTheme ivAirplane,
            ImageTheme ivBlueTooth,
            ImageViewExt ivBrightnessChange,
            ImageViewExt ivCustomPhoto,
            ImageTheme ivMobileData,
            ImageViewExt ivMpCast,
            ImageViewExt ivScreenMirroring,
            ImageViewExt ivTopMp,
            ImageViewExt ivTopNetwork,
            ImageViewExt ivVolumeChange,
            ImageTheme ivWifi,
            LinearLayout llAccessibility,
            LinearLayout llContent,
            LinearLayout llMp,
            LinearLayout llScreenMirroring,
            CCStatusBarBinding llStatusBar,
            CCStatusBarBinding llStatusBar1,
            ImageViewExt mpIvNext,
            ImageViewExt mpIvPlayPause,
            ImageViewExt mpIvPrev,
            RoundedImageView mpIvThumbnail,
            TextViewExt mpTvArtist,
            TextViewExt mpTvTitle,
            RelativeLayout rlHeader,
            RelativeLayout rlStatusBar,
            ImageViewExt statusBarIvAirPlane,
            ImageViewExt statusBarIvBattery,
            ImageViewExt statusBarIvWifi,
            TextViewExt statusBarTvBattery,
            FrameLayout statusbarFlAdd,
            FrameLayout statusbarFlPower,
            ThemeBackground themeBgBrightness,
            ThemeBackground themeBgBrightnessSelected,
            ThemeBackground themeBgMp,
            ThemeBackground themeBgNetwork,
            ThemeBackground themeBgScreenMirroring,
            ThemeBackground themeBgVolume,
            ThemeBackground themeBgVolumeSelected,
            TutorialView tutorialView,
            TextViewExt tvMobileData,
            TextViewExt tvScreenMirroring,
            TextViewExt tvToast) {
        this.root = root;
        this.accessibilityIvClose = accessibilityIvClose;
        this.accessibilityTvAgree = accessibilityTvAgree;
        this.ccMute = ccMute;
        this.ccRotation = ccRotation;
        this.container = container;
        this.cvBrightness = cvBrightness;
        this.cvVolume = cvVolume;
        this.dbIv0 = dbIv0;
        this.dbIv1 = dbIv1;
        this.dbIv2 = dbIv2;
        this.dbIv3 = dbIv3;
        this.dbIv4 = dbIv4;
        this.dbIv5 = dbIv5;
        this.dbIv6 = dbIv6;
        this.dbIv7 = dbIv7;
        this.ivAirplane = ivAirplane;
        this.ivBlueTooth = ivBlueTooth;
        this.ivBrightnessChange = ivBrightnessChange;
        this.ivCustomPhoto = ivCustomPhoto;
        this.ivMobileData = ivMobileData;
        this.ivMpCast = ivMpCast;
        this.ivScreenMirroring = ivScreenMirroring;
        this.ivTopMp = ivTopMp;
        this.ivTopNetwork = ivTopNetwork;
        this.ivVolumeChange = ivVolumeChange;
        this.ivWifi = ivWifi;
        this.llAccessibility = llAccessibility;
        this.llContent = llContent;
        this.llMp = llMp;
        this.llScreenMirroring = llScreenMirroring;
        this.llStatusBar = llStatusBar;
        this.llStatusBar1 = llStatusBar1;
        this.mpIvNext = mpIvNext;
        this.mpIvPlayPause = mpIvPlayPause;
        this.mpIvPrev = mpIvPrev;
        this.mpIvThumbnail = mpIvThumbnail;
        this.mpTvArtist = mpTvArtist;
        this.mpTvTitle = mpTvTitle;
        this.rlHeader = rlHeader;
        this.rlStatusBar = rlStatusBar;
        this.statusBarIvAirPlane = statusBarIvAirPlane;
        this.statusBarIvBattery = statusBarIvBattery;
        this.statusBarIvWifi = statusBarIvWifi;
        this.statusBarTvBattery = statusBarTvBattery;
        this.statusbarFlAdd = statusbarFlAdd;
        this.statusbarFlPower = statusbarFlPower;
        this.themeBgBrightness = themeBgBrightness;
        this.themeBgBrightnessSelected = themeBgBrightnessSelected;
        this.themeBgMp = themeBgMp;
        this.themeBgNetwork = themeBgNetwork;
        this.themeBgScreenMirroring = themeBgScreenMirroring;
        this.themeBgVolume = themeBgVolume;
        this.themeBgVolumeSelected = themeBgVolumeSelected;
        this.tutorialView = tutorialView;
        this.tvMobileData = tvMobileData;
        this.tvScreenMirroring = tvScreenMirroring;
        this.tvToast = tvToast;
    }
}
