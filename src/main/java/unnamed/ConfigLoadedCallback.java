package unnamed;

import com.alnolor.base.manager.LogManager;
import com.alnolor.base.manager.RemoteConfigManager;
import com.ralrefen.openlauncher.activity.start.SplashActivity;

/**
 * Splash: once the remote config is loaded, asks for consent, then shows the splash ad, which
 * lets the splash go on (SplashActivity.proceed).
 */
public final class ConfigLoadedCallback implements RemoteConfigManager.RemoteConfigListener, ConsentCallback {
    public final SplashActivity activity;
    public final long startTime;

    public ConfigLoadedCallback(SplashActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public final void onDone() {
        this.activity.runOnUiThread(() -> {
            if (this.activity.configLoaded) {
                return;
            }
            this.activity.configLoaded = true;
            LogManager.logLoadTime("splash_config", System.currentTimeMillis() - this.startTime);
            NativeAdsManager.requestConsent(this.activity, this);
        });
    }

    @Override
    public final void onConsentResult(boolean granted) {
        // consent may be answered both at once and by the listeners later: the ad is asked once
        if (this.activity.adsLoaded) {
            return;
        }
        this.activity.adsLoaded = true;
        NativeAdsManager.showSplashAd(this.activity, this.activity);
    }
}
