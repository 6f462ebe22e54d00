/*
 * Holds the status bar's child views as plain View fields, so each user casts them, as
 * StatusBarRunnable casts batteryIcon to ImageView.
 */
package unnamed;

import android.view.View;

/**
 * Views of view_status_bar, filled in by StatusBar.
 */
public final class StatusBarViews {
    public View rootLayout;
    public View airPlaneIcon;
    public View batteryIcon;
    public View locationIcon;
    public View signalIcon;
    public View wifiIcon;
    public View recorder;
    public View statusLayout;
    public View mobileDataText;
    public View timeText;
}
