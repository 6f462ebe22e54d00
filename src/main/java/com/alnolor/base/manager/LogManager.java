/*
 * Sends analytics events to Firebase Analytics and Adjust through static helpers, each building a
 * Bundle or Adjust object from its arguments and writing a debug line first.
 * BaseConstant.isBraveStarVersion() picks the destination. Every Firebase helper except
 * logLoadTime returns early when it is true. logEvent sends to Adjust only when it is true.
 * logAd_Impression adds a Firebase ad_impression event only when it is true, while always
 * reporting revenue to Adjust. The Firebase instance is fetched from BaseApplication on every
 * call, so that application instance must exist before any helper runs.
 */
package com.alnolor.base.manager;

import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseConstant;
import com.alnolor.base.utils.Log;

import unnamed.ErrorLogger;

public class LogManager {

    /**
     * Event name strings for ad and app-open tracking; none of them is referenced inside this
     * class itself.
     */
    public static final String EVENT_NATIVE_CALLED = "af_native_called";
    public static final String EVENT_NATIVE_DISPLAYED = "af_native_displayed";

    public static final String EVENT_BANNER_CALLED = "af_banner_called";
    public static final String EVENT_BANNER_DISPLAYED = "af_banner_displayed";

    public static final String EVENT_INTER_API_CALLED = "af_inters_api_called";
    public static final String EVENT_INTER_AD_ELIGIBLE = "af_inters_ad_eligible";
    public static final String EVENT_INTER_DISPLAYED = "af_inters_displayed";

    public static final String EVENT_REWARDED_API_CALLED = "af_reward_api_called";
    public static final String EVENT_REWARDED_AD_ELIGIBLE = "af_reward_ad_eligible";
    public static final String EVENT_REWARDED_DISPLAYED = "af_reward_displayed";

    public static final String EVENT_AOA_DISPLAYED = "af_aoa_displayed";

    public static final String EVENT_NAME_FIRST_OPEN = "af_first_open";
    public static final String EVENT_NAME_APP_OPEN = "af_app_open";



    /**
     * Has no BraveStar check, unlike the other Firebase helpers, so load_time is logged in both
     * variants.
     */
    public static void logLoadTime(String event, long time) {
        Log.d("logLoadTime " + event + " " + time);
        Bundle params = new Bundle();
        params.putLong("load_time", time);
        FirebaseAnalytics.getInstance(BaseApplication.getInstance()).logEvent(event, params);
    }

    public static void logScreenTime(String event, int time) {
        if (BaseConstant.isBraveStarVersion()) return;

        Log.d("logScreenTime " + event + " " + time);
        Bundle params = new Bundle();
        // Clamped to at least 1, so a time of 0 or -5 is sent as 1.
        params.putInt("engagement_time", Math.max(1, time));
        FirebaseAnalytics.getInstance(BaseApplication.getInstance()).logEvent(event, params);
    }

    public static void logHit(String event, String screenName) {
        if (BaseConstant.isBraveStarVersion()) return;

        Log.d("logHit " + event + " " + screenName);
        Bundle params = new Bundle();
        params.putString("feature_name", screenName);
        FirebaseAnalytics.getInstance(BaseApplication.getInstance()).logEvent(event, params);
    }

    /**
     * Arguments are positional: args[0] is subcription, [1] duration, [2] place, [3]
     * purchase_status. A call with two args sets only the first two keys, args beyond the fourth
     * are ignored, and no args sends an empty bundle.
     */
    public static void logHitIAP(String event, String... args) {
        if (BaseConstant.isBraveStarVersion()) return;

        Log.d("logHitIAP " + event);
        Bundle params = new Bundle();
        if (args.length > 0) {
            params.putString("subcription", args[0]);
        }
        if (args.length > 1) {
            params.putString("duration", args[1]);
        }
        if (args.length > 2) {
            params.putString("place", args[2]);
        }
        if (args.length > 3) {
            params.putString("purchase_status", args[3]);
        }
        FirebaseAnalytics.getInstance(BaseApplication.getInstance()).logEvent(event, params);
    }

    public static void logAdsInter(String status, String reasons, String reason) {
        if (BaseConstant.isBraveStarVersion()) return;

        Log.d("logAdsInter " + status + " " + reasons);
        Bundle params = new Bundle();
        params.putString("ad_status", status);
        // reasons takes priority over reason, and fail_reason is omitted when both are null or
        // empty; e.g. ("fail", "", "timeout") sends fail_reason=timeout.
        if (!TextUtils.isEmpty(reasons)) params.putString("fail_reason", reasons);
        else if (!TextUtils.isEmpty(reason)) params.putString("fail_reason", reason);
        FirebaseAnalytics.getInstance(BaseApplication.getInstance()).logEvent("ad_inter_status", params);
    }

    public static void logAd_Impression(AdValue adValue, ResponseInfo responseInfo, String screen) {
        // Without a ResponseInfo the method returns silently, so neither Firebase nor Adjust
        // receives the impression.
        if (responseInfo == null) return;
        // Micros are divided as a float and then widened to double, e.g. 1500000 micros gives 1.5;
        // float precision limits the digits kept.
        double value = adValue.getValueMicros() / 1000000f;
        // Both stay empty when there is no loaded adapter info, and the Adjust setters below skip
        // empty values.
        String adUnit = "";
        String adSourceName = "";

        AdapterResponseInfo adapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
        if (adapterResponseInfo != null) {
            adUnit = adapterResponseInfo.getAdSourceId();
            adSourceName = adapterResponseInfo.getAdSourceName();
        }
        Log.w("logAd_Impression " + value + " " + screen + " " + adUnit + " " + adSourceName);

        // screen is sent here as ad_format, and below to Adjust as the placement.
        if (BaseConstant.isBraveStarVersion()) {
            try {
                Bundle params0 = new Bundle();
                params0.putString("ad_platform", "Admob");
                params0.putString("ad_source", adSourceName);
                params0.putString("ad_format", screen);
                params0.putString("ad_unit_name", adUnit);
                params0.putDouble("value", value);
                params0.putString("currency", adValue.getCurrencyCode());
                FirebaseAnalytics.getInstance(BaseApplication.getInstance()).logEvent("ad_impression", params0);
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("logAd_Impression 0 "));
            }
        }

        // Revenue goes to Adjust in both variants, inside its own try so that a Firebase failure
        // above does not stop it.
        try {
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
            adjustAdRevenue.setRevenue(value, adValue.getCurrencyCode());
            if (!TextUtils.isEmpty(adSourceName)) adjustAdRevenue.setAdRevenueNetwork(adSourceName);
            if (!TextUtils.isEmpty(adUnit)) adjustAdRevenue.setAdRevenueUnit(adUnit);
            if (!TextUtils.isEmpty(screen)) adjustAdRevenue.setAdRevenuePlacement(screen);
            Adjust.trackAdRevenue(adjustAdRevenue);
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("logAd_Impression adjust "));
        }
    }

    /**
     * Sends an event with no parameters, only outside the BraveStar variant.
     */
    public static void logEventFirebase(String eventName) {
        if (BaseConstant.isBraveStarVersion()) return;
        FirebaseAnalytics.getInstance(BaseApplication.getInstance()).logEvent(eventName, null);
    }

    /**
     * Inverse guard: Adjust events go out only in the BraveStar variant. An event name passed to
     * both logEventFirebase and logEvent therefore reaches exactly one backend.
     */
    public static void logEvent(String eventName) {
        if (!BaseConstant.isBraveStarVersion()) return;

        try {
            AdjustEvent adjustEvent = new AdjustEvent(eventName);
            Adjust.trackEvent(adjustEvent);
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("logEvent adjust "));
        }
    }
}
