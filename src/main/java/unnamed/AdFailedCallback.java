package unnamed;

import com.alnolor.base.ads.AdsLoadListener;

/**
 * The splash ad failed to load (kind 0 app-open ad, kind 1 interstitial): the splash goes on.
 */
public final class AdFailedCallback extends AdsLoadListener {
    public final byte kind;
    public final SplashCallback callback;

    public AdFailedCallback(SplashCallback callback, byte kind) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad() {
        this.callback.proceed();
    }
}
