package unnamed;

import com.alnolor.base.ads.AdsNative;

/**
 * An onboarding page between two others (positions 1 and 3): as PrimaryPageFragment, with the
 * full-screen native ad.
 */
public class SecondaryPageFragment extends PrimaryPageFragment {
    @Override
    public AdsNative getAds() {
        return NativeAdsManager.getOnboardingFullAds();
    }
}
