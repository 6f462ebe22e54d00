/*
 * Runnable that stores an AppLovin ad-view event listener, an ad and its view, and when run passes
 * all three to one of three static calls, chosen by a mode byte fixed at construction.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdEventRunnable implements Runnable {
    public final byte mode;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView adView;

    public AdEventRunnable(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, byte mode) {
        this.mode = mode;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.adView = appLovinAdView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        AppLovinAdView appLovinAdView = this.adView;
        AppLovinAd appLovinAd = this.ad;
        AppLovinAdViewEventListener appLovinAdViewEventListener = this.listener;
        // Mode 0 calls x2.s and mode 1 calls x2.N. Any other value, including negative bytes,
        // falls to x2.j. Each call gets the listener, ad and view in that order.
        switch (mode) {
            case 0:
                com.applovin.impl.x2.s(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
            case 1:
                com.applovin.impl.x2.N(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
            default:
                com.applovin.impl.x2.j(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
        }
    }
}
