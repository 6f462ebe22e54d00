package unnamed;

import android.view.View;

import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.ads.AdsNativeListener;

/**
 * The onboarding's full-screen native ad: once closed, or when none could be loaded, it gives way
 * to the page under it.
 */
public final class FullAdsListener extends AdsNativeListener {
    @Override
    public void onAdFailedToLoad() {
        hide();
    }

    @Override
    public void onClose() {
        hide();
    }

    public static void hide() {
        AdsNative ads = NativeAdsManager.onboardingFullAds;
        if (ads != null) {
            ads.setVisibility(View.GONE);
        }
    }
}
