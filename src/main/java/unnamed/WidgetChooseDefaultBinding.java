/*
 * Holds the chooser's first-row views exactly as passed in: the row's LinearLayout, the clock
 * image, and one LinearLayout each for the battery, clock, photo and weather entries.
 */
package unnamed;

import android.widget.LinearLayout;

import com.alnolor.base.view.ImageViewExt;

/**
 * First row of the widget chooser (layout item_widget_choose_default): the launcher's own
 * widgets.
 */
public final class WidgetChooseDefaultBinding {
    public final LinearLayout ll;
    public final ImageViewExt ivClock;
    public final LinearLayout llBattery;
    public final LinearLayout llClock;
    public final LinearLayout llPhoto;
    public final LinearLayout llWeather;

    /**
     * Nothing is looked up or checked; the caller finds the views and passes them in this order.
     */
    public WidgetChooseDefaultBinding(LinearLayout ll, ImageViewExt ivClock, LinearLayout llBattery, LinearLayout llClock, LinearLayout llPhoto, LinearLayout llWeather) {
        this.ll = ll;
        this.ivClock = ivClock;
        this.llBattery = llBattery;
        this.llClock = llClock;
        this.llPhoto = llPhoto;
        this.llWeather = llWeather;
    }
}
