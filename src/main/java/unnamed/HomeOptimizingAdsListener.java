/*
 * Updates HomeOptimizing's native ad area from ad callbacks. Both outcomes stop and hide the
 * shimmer placeholder and clear a background. A load shows the ad view, and a failure destroys the
 * native ad view.
 */
package unnamed;

import android.view.View;

import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.ads.AdsNativeListener;
import com.ralrefen.openlauncher.widget.HomeOptimizing;

/**
 * Native ad of HomeOptimizing (kind 1): the shimmer placeholder stops either way; a loaded ad is
 * shown, a failed one is dropped.
 */
public final class HomeOptimizingAdsListener extends AdsNativeListener {
    public final HomeOptimizing view;
    public final byte kind;

    public HomeOptimizingAdsListener(HomeOptimizing view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(AdsNative adsNative) {
        view.binding.shimmer.stopShimmer();
        view.binding.shimmer.setVisibility(View.GONE);
        // The ad view can be null, so it is made visible only when present.
        if (adsNative.adView != null) {
            adsNative.adView.setVisibility(View.VISIBLE);
        }
        adsNative.setBackground(null);
    }

    @Override
    public void onAdFailedToLoad() {
        view.binding.shimmer.stopShimmer();
        view.binding.shimmer.setVisibility(View.GONE);
        view.binding.adsNativeOptimizing.setBackground(null);
        // Destroyed after its background is cleared, so a failed slot leaves neither placeholder
        // nor ad.
        view.binding.adsNativeOptimizing.destroy();
    }
}
