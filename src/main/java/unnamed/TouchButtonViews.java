/*
 * Holds the views of the assistive-touch panel layout, so the code that drives the panel reaches
 * each one through a field instead of looking it up by id. Every field is final and set once by
 * the constructor, so the set of views stays fixed for the holder's life. TouchButtonHideListener,
 * for one, reads touchButton to move the panel's box back to its first position when the shrink
 * animation ends.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnolor.base.view.ImageViewExt;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.widget.TouchPanelChild;

/**
 * Views of touch_panel (the assistive-touch panel), in OverlayService's order: touchButton is the
 * panel's box (themeBgAll), icon0-7 the favourite apps (child0-7) with their delete badges
 * container0-7 (delete0-7), firstMenu the apps page (clApps) opened from anchor (childFavorite),
 * secondMenu the device page (clDevices).
 */
public final class TouchButtonViews {
    /**
     * The layout's root view; the box that is repositioned after the shrink animation is
     * touchButton, not this.
     */
    public final ConstraintLayout root;
    /**
     * Favourite slots 0 to 7; iconN pairs with containerN by index, so the delete badge for slot N
     * is always containerN.
     */
    public final ImageViewExt icon0;
    public final ImageViewExt icon1;
    public final ImageViewExt icon2;
    public final ImageViewExt icon3;
    public final ImageViewExt icon4;
    public final ImageViewExt icon5;
    public final ImageViewExt icon6;
    public final ImageViewExt icon7;
    /**
     * anchor belongs to this group of six TouchPanelChild entries rather than to the favourites,
     * though firstMenu is opened from it.
     */
    public final TouchPanelChild childControlCenter;
    public final TouchPanelChild childDevice;
    public final TouchPanelChild anchor;
    public final TouchPanelChild childHome;
    public final TouchPanelChild childNotification;
    public final TouchPanelChild childRecent;
    public final ConstraintLayout firstMenu;
    public final ConstraintLayout clContent;
    public final ConstraintLayout secondMenu;
    public final ImageViewExt container0;
    public final ImageViewExt container1;
    public final ImageViewExt container2;
    public final ImageViewExt container3;
    public final ImageViewExt container4;
    public final ImageViewExt container5;
    public final ImageViewExt container6;
    public final ImageViewExt container7;
    /**
     * The six device-page actions, in alphabetical order here and in the constructor's argument
     * list.
     */
    public final TouchPanelChild devicesLock;
    public final TouchPanelChild devicesPower;
    public final TouchPanelChild devicesQuickSettings;
    public final TouchPanelChild devicesScreenShot;
    public final TouchPanelChild devicesVolumeDown;
    public final TouchPanelChild devicesVolumeUp;
    public final ImageViewExt ivBackApps;
    public final ImageViewExt ivBackDevices;
    /**
     * Three ThemeBackground views: touchButton is the box whose x and y TouchButtonHideListener
     * restores, and the other two are named for the apps and devices pages.
     */
    public final ThemeBackground touchButton;
    public final ThemeBackground themeBgApps;
    public final ThemeBackground themeBgDevices;

    /**
     * Many neighbouring parameters share a type, so swapping two of them still compiles and
     * silently wires the wrong view; callers must pass the views in exactly this order.
     */
    public TouchButtonViews(ConstraintLayout root,
            ImageViewExt icon0,
            ImageViewExt icon1,
            ImageViewExt icon2,
            ImageViewExt icon3,
            ImageViewExt icon4,
            ImageViewExt icon5,
            ImageViewExt icon6,
            ImageViewExt icon7,
            TouchPanelChild childControlCenter,
            TouchPanelChild childDevice,
            TouchPanelChild anchor,
            TouchPanelChild childHome,
            TouchPanelChild childNotification,
            TouchPanelChild childRecent,
            ConstraintLayout firstMenu,
            ConstraintLayout clContent,
            ConstraintLayout secondMenu,
            ImageViewExt container0,
            ImageViewExt container1,
            ImageViewExt container2,
            ImageViewExt container3,
            ImageViewExt container4,
            ImageViewExt container5,
            ImageViewExt container6,
            ImageViewExt container7,
            TouchPanelChild devicesLock,
            TouchPanelChild devicesPower,
            TouchPanelChild devicesQuickSettings,
            TouchPanelChild devicesScreenShot,
            TouchPanelChild devicesVolumeDown,
            TouchPanelChild devicesVolumeUp,
            ImageViewExt ivBackApps,
            ImageViewExt ivBackDevices,
            ThemeBackground touchButton,
            ThemeBackground themeBgApps,
            ThemeBackground themeBgDevices) {
        // Plain assignment with no checks: a null view is stored as it is and fails only when some
        // caller uses that field.
        this.root = root;
        this.icon0 = icon0;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.childControlCenter = childControlCenter;
        this.childDevice = childDevice;
        this.anchor = anchor;
        this.childHome = childHome;
        this.childNotification = childNotification;
        this.childRecent = childRecent;
        this.firstMenu = firstMenu;
        this.clContent = clContent;
        this.secondMenu = secondMenu;
        this.container0 = container0;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.container5 = container5;
        this.container6 = container6;
        this.container7 = container7;
        this.devicesLock = devicesLock;
        this.devicesPower = devicesPower;
        this.devicesQuickSettings = devicesQuickSettings;
        this.devicesScreenShot = devicesScreenShot;
        this.devicesVolumeDown = devicesVolumeDown;
        this.devicesVolumeUp = devicesVolumeUp;
        this.ivBackApps = ivBackApps;
        this.ivBackDevices = ivBackDevices;
        this.touchButton = touchButton;
        this.themeBgApps = themeBgApps;
        this.themeBgDevices = themeBgDevices;
    }
}
