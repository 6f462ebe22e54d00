package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Stands in for Google Mobile Ads' RTB IInterstitialCallback (an AIDL interface under an invented
 * name).
 */
public interface InterstitialCallback {
    void onAdLoadFailed(zze error);

    void onAdOpened();

    void onAdMessage(String message);
}
