/*
 * Holds the views of the optimizing panel as final references, so callers can reach them without
 * looking each one up again. The constructor only stores its arguments, so callers must pass the
 * views in parameter order. HomeOptimizingStartTask uses these fields: it advances pbLoading and
 * tvProgress, sets tvOptimizing when done, and then swaps rlProgress for llAppAdded, ivClose and
 * tvInfo.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of home_optimizing, in the order HomeOptimizing looks them up.
 */
public final class HomeOptimizingBinding {
    /**
     * Passed separately from rlRoot, and the constructor does not check that the two are different
     * views.
     */
    public final RelativeLayout root;
    public final AdsNative adsNativeOptimizing;
    public final ImageViewExt appAddedIvInfo;
    public final ImageViewExt appAddedIvLaunch;
    public final ImageViewExt appAddedIvStore;
    public final ImageViewExt ivClose;
    public final CircleImageView ivIconApp;
    public final LinearLayout llAppAdded;
    /**
     * HomeOptimizingStartTask sets this from 1 up to 200, one step per tick.
     */
    public final ProgressBar pbLoading;
    public final RelativeLayout rlRoot;
    /**
     * HomeOptimizingStartTask hides this once its loop ends, and shows llAppAdded in its place.
     */
    public final RelativeLayout rlProgress;
    public final ShimmerFrameLayout shimmer;
    public final TextViewExt tvAppName;
    public final TextViewExt tvInfo;
    public final TextViewExt tvOptimizing;
    /**
     * Shows half the bar's progress as a percentage, so progress 150 reads "75%".
     */
    public final TextViewExt tvProgress;

    /**
     * Nothing is checked, so a null argument is stored as it is and fails only when a caller uses
     * that field.
     */
    public HomeOptimizingBinding(RelativeLayout root, AdsNative adsNativeOptimizing, ImageViewExt appAddedIvInfo,
                                 ImageViewExt appAddedIvLaunch, ImageViewExt appAddedIvStore, ImageViewExt ivClose,
                                 CircleImageView ivIconApp, LinearLayout llAppAdded, ProgressBar pbLoading,
                                 RelativeLayout rlRoot, RelativeLayout rlProgress, ShimmerFrameLayout shimmer,
                                 TextViewExt tvAppName, TextViewExt tvInfo, TextViewExt tvOptimizing, TextViewExt tvProgress) {
        this.root = root;
        this.adsNativeOptimizing = adsNativeOptimizing;
        this.appAddedIvInfo = appAddedIvInfo;
        this.appAddedIvLaunch = appAddedIvLaunch;
        this.appAddedIvStore = appAddedIvStore;
        this.ivClose = ivClose;
        this.ivIconApp = ivIconApp;
        this.llAppAdded = llAppAdded;
        this.pbLoading = pbLoading;
        this.rlRoot = rlRoot;
        this.rlProgress = rlProgress;
        this.shimmer = shimmer;
        this.tvAppName = tvAppName;
        this.tvInfo = tvInfo;
        this.tvOptimizing = tvOptimizing;
        this.tvProgress = tvProgress;
    }
}
