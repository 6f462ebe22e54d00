package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Stands in for Google Mobile Ads' internal load-callback binder (zzbxd's role, under an invented
 * name) as RewardedLoadCallbackAdapter extends it: told that the ad loaded, failed to load or
 * failed to show.
 */
public abstract class AdLoadCallbackBase {
    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad(zze error);

    public abstract void onAdFailedToShow(int code);
}
