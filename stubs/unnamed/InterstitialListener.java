package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Stands in for the mediation interstitial callback an InterstitialCallbackStub tells (a Google
 * Mobile Ads internal under an invented name).
 */
public interface InterstitialListener {
    void onAdLoadFailed(zze error);

    void onAdOpened();

    void onAdMessage(int code, String message);
}
