/*
 * Holds four untyped arguments and a selector byte, and when run passes them, cast to concrete
 * types, to one of two static methods. Selector 0 picks the first target, and any other value
 * picks the second.
 */
package unnamed;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdEventDispatcher implements Runnable {

    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AdEventDispatcher(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        byte b = this.type;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // The fields must match the chosen target's parameter types in order. For 0 they are a t2,
        // a Context, a String and a LazyValue. Otherwise they are a listener, an ad, an ad view
        // and an error code. Any mismatch makes run throw ClassCastException.
        switch (b) {
            case 0:
                com.vungle.ads.internal.t2.a((com.vungle.ads.internal.t2) obj4, (Context) obj3, (String) obj2, (LazyValue) obj);
                return;
            default:
                com.applovin.impl.x2.q((AppLovinAdViewEventListener) obj4, (AppLovinAd) obj3, (AppLovinAdView) obj2, (AppLovinAdViewDisplayErrorCode) obj);
                return;
        }
    }
}
