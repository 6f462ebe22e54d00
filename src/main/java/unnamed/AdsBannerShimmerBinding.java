package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The views of layout ads_banner_shimmer: the shimmering placeholder shown while a banner loads.
 */
public final class AdsBannerShimmerBinding {
    public final ShimmerFrameLayout rootView;
    public final View ivIcon;
    public final ShimmerFrameLayout shimmerLayout;

    public AdsBannerShimmerBinding(ShimmerFrameLayout rootView, View ivIcon, ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.shimmerLayout = shimmerLayout;
    }
}
