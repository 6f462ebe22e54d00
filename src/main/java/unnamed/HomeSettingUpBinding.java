/*
 * Holds the views of the setting-up panel as final references, filled in by the constructor in
 * parameter order, so callers reach them without further lookups.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of home_setting_up, in the order HomeSettingUp looks them up.
 */
public final class HomeSettingUpBinding {
    public final RelativeLayout root;
    public final AdsNative adsNativeSettingUp;
    public final ImageViewExt ivSettingUp;
    /**
     * The constructor performs no lookups, so a mismatched or null argument shows up only when a
     * caller uses this field.
     */
    public final ProgressBar pbLoading;
    public final ShimmerFrameLayout shimmer;
    public final TextViewExt tvProgress;
    public final TextViewExt tvSettingUp;

    /**
     * Only stores its arguments, so their order must follow the fields' order.
     */
    public HomeSettingUpBinding(RelativeLayout root, AdsNative adsNativeSettingUp, ImageViewExt ivSettingUp, ProgressBar pbLoading,
                                ShimmerFrameLayout shimmer, TextViewExt tvProgress, TextViewExt tvSettingUp) {
        this.root = root;
        this.adsNativeSettingUp = adsNativeSettingUp;
        this.ivSettingUp = ivSettingUp;
        this.pbLoading = pbLoading;
        this.shimmer = shimmer;
        this.tvProgress = tvProgress;
        this.tvSettingUp = tvSettingUp;
    }
}
