/*
 * Runnable that calls a method chosen by kind, passing argument to target. Kind 0 calls
 * AdsInter$5.handleTimeout with an AdsListener; any other value passes a NativeAd to
 * NativeAdLoadedListener.setNativeAdAndNotify.
 */
package com.alnolor.base.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class RunnableDispatch implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public RunnableDispatch(Object obj, Object obj2, byte i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        byte i = kind;
        Object obj = argument;
        Object obj2 = target;
        // The casts follow kind, so target and argument must have the types of the chosen case.
        switch (i) {
            case 0:
                AdsInter$5.handleTimeout((AdsInter$5) obj2, (AdsListener) obj);
                return;
            default:
                ((NativeAdLoadedListener) obj2).setNativeAdAndNotify((NativeAd) obj);
                return;
        }
    }
}
