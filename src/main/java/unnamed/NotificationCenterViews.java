/*
 * Holds direct references to the notification centre's views, so callers reach them without
 * repeated lookups. The class does no work beyond the constructor storing each argument in the
 * field of the same name. Every field is final, so an inflated layout needs a new instance to be
 * bound.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.widget.LockScreenExt;
import com.ralrefen.openlauncher.widget.PagerIndicatorNormal;
import com.ralrefen.openlauncher.widget.TutorialView;

/**
 * Views of view_notification_center, in NotificationCenterView's order: the notification
 * list and LockScreenExt stack (lockScreen), the customise dialog (panel) and its holder
 * (contentLayout), the custom pages, flashlight and camera, the bottom handle (background) and the banners.
 */
public final class NotificationCenterViews {
    public final RelativeLayout root;
    public final View customPhotoLayout;
    public final ImageViewExt airPlaneView;
    public final ImageViewExt batteryView;
    /**
     * The flashlight touch handler swaps this icon between its on and off images after switching
     * the torch.
     */
    public final ImageViewExt cameraIcon;
    public final ImageViewExt customPhotoView;
    public final ImageViewExt flashlightIcon;
    public final ImageViewExt signalView;
    public final ImageViewExt wifiView;
    public final View contentLayout;
    /**
     * Set to GONE by NotificationClickListener kind 0 when the access banner is closed.
     */
    public final View permissionLayout;
    public final LockScreenExt lockScreen;
    public final PagerIndicatorNormal pagerIndicator;
    public final ImageViewExt permissionCloseIcon;
    public final SwipeMenuRecyclerView recyclerView;
    public final View panel;
    public final View customLayout;
    public final TutorialView tutorialView;
    public final TextViewExt customText;
    public final TextViewExt mobileDataText;
    public final TextViewExt networkText;
    public final ImageViewExt bgView;
    public final View background;
    public final View overlayView;
    public final ViewPager customPager;

    /**
     * The parameter order differs from the field order: panel is the 10th parameter but
     * contentLayout is the 16th, between recyclerView and customLayout. Both are plain View, so
     * passing the views in field order would swap them without a compile error.
     */
    public NotificationCenterViews(RelativeLayout root,
            View customPhotoLayout,
            ImageViewExt airPlaneView,
            ImageViewExt batteryView,
            ImageViewExt cameraIcon,
            ImageViewExt customPhotoView,
            ImageViewExt flashlightIcon,
            ImageViewExt signalView,
            ImageViewExt wifiView,
            View panel,
            View permissionLayout,
            LockScreenExt lockScreen,
            PagerIndicatorNormal pagerIndicator,
            ImageViewExt permissionCloseIcon,
            SwipeMenuRecyclerView recyclerView,
            View contentLayout,
            View customLayout,
            TutorialView tutorialView,
            TextViewExt customText,
            TextViewExt mobileDataText,
            TextViewExt networkText,
            ImageViewExt bgView,
            View background,
            View overlayView,
            ViewPager customPager) {
        this.root = root;
        this.customPhotoLayout = customPhotoLayout;
        this.airPlaneView = airPlaneView;
        this.batteryView = batteryView;
        this.cameraIcon = cameraIcon;
        this.customPhotoView = customPhotoView;
        this.flashlightIcon = flashlightIcon;
        this.signalView = signalView;
        this.wifiView = wifiView;
        this.contentLayout = contentLayout;
        this.permissionLayout = permissionLayout;
        this.lockScreen = lockScreen;
        this.pagerIndicator = pagerIndicator;
        this.permissionCloseIcon = permissionCloseIcon;
        this.recyclerView = recyclerView;
        this.panel = panel;
        this.customLayout = customLayout;
        this.tutorialView = tutorialView;
        this.customText = customText;
        this.mobileDataText = mobileDataText;
        this.networkText = networkText;
        this.bgView = bgView;
        this.background = background;
        this.overlayView = overlayView;
        this.customPager = customPager;
    }
}
