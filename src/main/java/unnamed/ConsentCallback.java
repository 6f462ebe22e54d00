package unnamed;

/**
 * Told the outcome of NativeAdsManager.requestConsent: whether ads may be requested.
 */
public interface ConsentCallback {
    void onConsentResult(boolean canRequestAds);
}
