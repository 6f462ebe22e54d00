// Stand-in for Google's Mintegral mediation adapter (not served): its SDK wrapper d, whose init reports success (no Mintegral SDK runs here).
package com.google.ads.mediation.mintegral;

import android.content.Context;

import java.util.Map;

import unnamed.MintegralInitCallback;

public class MintegralMediationAdapter {
    public static final SdkWrapper d = new SdkWrapper();

    public static class SdkWrapper {
        public void init(Map config, Context context, MintegralInitCallback callback) {
            callback.onInitSuccess();
        }
    }
}
