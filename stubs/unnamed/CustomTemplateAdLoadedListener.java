package unnamed;

/**
 * Stands in for Google Mobile Ads' IOnCustomTemplateAdLoadedListener (an AIDL interface under an
 * invented name).
 */
public interface CustomTemplateAdLoadedListener {
    void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
}
