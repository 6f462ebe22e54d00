package com.alnolor.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnolor.base.ads.AdsAppOpen;
import com.alnolor.base.ads.AdsInter;
import com.alnolor.base.ads.AdsListener;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.LocaleHelper;

/**
 * Base of the app's screens: resources in the chosen language, an interstitial loaded ahead for screens that
 * show one, and the app-open ad behind a splash.
 */
public class BaseAdsActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.updateContextLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (loadAdsInter()) {
            AdsInter.get().load();
        }
    }

    /** Whether this screen loads an interstitial when it opens; screens override it. */
    public boolean loadAdsInter() {
        return true;
    }

    /**
     * Waits up to the remote splash_loading_time for the app-open ad and shows it; the listener hears
     * onShowAdComplete when the ad is done, or at once when app-open ads are off or the user is premium.
     */
    public void showOpenAppAds(AdsListener listener) {
        if (RemoteConfigManager.get().adsAppOpen()) {
            AdsAppOpen.get().waitAndShow(this, listener, null, RemoteConfigManager.get().splashLoadingTime() * 10);
        } else if (listener != null) {
            listener.onShowAdComplete();
        }
    }
}
