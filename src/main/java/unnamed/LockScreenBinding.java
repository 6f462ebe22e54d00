/*
 * Holder for the lock screen's views, one final field per view. The constructor takes them in a
 * fixed order and stores each one unchanged. Other classes such as LockAnimatorListener and
 * LongPressAction reach them directly through LockScreenView's binding field.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.andrognito.patternlockview.PatternLockView;
import com.ralrefen.openlauncher.widget.KeyBoardPIN;
import com.ralrefen.openlauncher.widget.LockScreenExt;
import com.ralrefen.openlauncher.widget.PagerIndicatorNormal;
import com.ralrefen.openlauncher.widget.TutorialView;

/**
 * Views of view_lock_screen, in LockScreenView's order: the code entry (PIN keyboard or pattern),
 * the notification list and LockScreenExt stack, the status row (topView), flashlight and camera
 * buttons, the custom pages pager and the banners.
 */
public final class LockScreenBinding {
    public final RelativeLayout root;
    /**
     * Made visible when the code-entry animation (LockAnimatorListener kind 2) starts, so it is on
     * screen before the fingerprint reader starts listening at that animation's end.
     */
    public final View codeLayout;
    public final View customPhotoLayout;
    public final ImageViewExt airPlaneView;
    public final ImageViewExt batteryView;
    public final ImageViewExt cameraView;
    public final ImageViewExt customPhotoView;
    public final ImageViewExt flashlightView;
    public final ImageViewExt lockView;
    public final ImageViewExt signalView;
    public final ImageViewExt taiThoView;
    public final ImageViewExt wifiView;
    public final KeyBoardPIN keyboard;
    public final View bottomTouchView;
    /**
     * Faded in from transparent by LongPressAction kind 13 on a long press.
     */
    public final View customDialog;
    public final View helpLayout;
    public final View permissionLayout;
    public final View topView;
    public final LockScreenExt lockScreenExt;
    public final PagerIndicatorNormal pagerIndicator;
    public final PatternLockView patternLockView;
    public final ImageViewExt permissionCloseView;
    public final SwipeMenuRecyclerView recyclerView;
    /**
     * Set to GONE once the notifications' fade-out ends (LockAnimatorListener kind 1), so the
     * layout is no longer drawn, laid out or touched.
     */
    public final View contentLayout;
    public final View customLayout;
    public final View mainLayout;
    /**
     * Hidden by LockAnimatorListener's default branch once the tutorial's fade-out ends; any kind
     * other than 0, 1, 2 and 7 lands in that branch.
     */
    public final TutorialView tutorialView;
    public final TextViewExt bottomText;
    public final TextViewExt cancelText;
    public final TextViewExt customText;
    public final TextViewExt mobileDataText;
    public final TextViewExt patternHintText;
    public final TextViewExt networkText;
    public final ImageViewExt bgView;
    public final View bgBlurView;
    public final View blackView;
    /**
     * Set to GONE after its slide-out animation ends (LockAnimatorListener kind 7).
     */
    public final View bottomView;
    public final View tmpView;
    public final ViewPager customPager;

    /**
     * Does no checks: each argument is stored as given, so a null stays null. Many parameters
     * share a type (View, ImageViewExt, TextViewExt), so passing two in the wrong order still
     * compiles and binds the wrong view.
     */
    public LockScreenBinding(RelativeLayout root,
            View codeLayout,
            View customPhotoLayout,
            ImageViewExt airPlaneView,
            ImageViewExt batteryView,
            ImageViewExt cameraView,
            ImageViewExt customPhotoView,
            ImageViewExt flashlightView,
            ImageViewExt lockView,
            ImageViewExt signalView,
            ImageViewExt taiThoView,
            ImageViewExt wifiView,
            KeyBoardPIN keyboard,
            View bottomTouchView,
            View customDialog,
            View helpLayout,
            View permissionLayout,
            View topView,
            LockScreenExt lockScreenExt,
            PagerIndicatorNormal pagerIndicator,
            PatternLockView patternLockView,
            ImageViewExt permissionCloseView,
            SwipeMenuRecyclerView recyclerView,
            View contentLayout,
            View customLayout,
            View mainLayout,
            TutorialView tutorialView,
            TextViewExt bottomText,
            TextViewExt cancelText,
            TextViewExt customText,
            TextViewExt mobileDataText,
            TextViewExt patternHintText,
            TextViewExt networkText,
            ImageViewExt bgView,
            View bgBlurView,
            View blackView,
            View bottomView,
            View tmpView,
            ViewPager customPager) {
        // Plain field copies in parameter order; adding a view means adding a field, a parameter
        // and an assignment in the same position.
        this.root = root;
        this.codeLayout = codeLayout;
        this.customPhotoLayout = customPhotoLayout;
        this.airPlaneView = airPlaneView;
        this.batteryView = batteryView;
        this.cameraView = cameraView;
        this.customPhotoView = customPhotoView;
        this.flashlightView = flashlightView;
        this.lockView = lockView;
        this.signalView = signalView;
        this.taiThoView = taiThoView;
        this.wifiView = wifiView;
        this.keyboard = keyboard;
        this.bottomTouchView = bottomTouchView;
        this.customDialog = customDialog;
        this.helpLayout = helpLayout;
        this.permissionLayout = permissionLayout;
        this.topView = topView;
        this.lockScreenExt = lockScreenExt;
        this.pagerIndicator = pagerIndicator;
        this.patternLockView = patternLockView;
        this.permissionCloseView = permissionCloseView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.customLayout = customLayout;
        this.mainLayout = mainLayout;
        this.tutorialView = tutorialView;
        this.bottomText = bottomText;
        this.cancelText = cancelText;
        this.customText = customText;
        this.mobileDataText = mobileDataText;
        this.patternHintText = patternHintText;
        this.networkText = networkText;
        this.bgView = bgView;
        this.bgBlurView = bgBlurView;
        this.blackView = blackView;
        this.bottomView = bottomView;
        this.tmpView = tmpView;
        this.customPager = customPager;
    }
}
