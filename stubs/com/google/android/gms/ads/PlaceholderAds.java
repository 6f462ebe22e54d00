// Part of the stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): no ad
// server is reached. Every load with an ad unit id succeeds with a plain placeholder ad (an empty id fails as an
// invalid request), callbacks come on the main thread, and each shown ad reports its impression and a paid
// event of 0 micros.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAds {
    /** A full-screen placeholder closes itself after this time, as its close button does. */
    public static final long FULL_SCREEN_MILLIS = 5000;

    private PlaceholderAds() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Null when the ad unit id can be served, else the error the load reports. */
    public static LoadAdError checkAdUnit(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit id", "com.google.android.gms.ads");
        }
        return null;
    }

    public static AdValue paidValue() {
        return new AdValue(0, "USD");
    }

    /** A solid box with the word "Ad", the placeholder creative of banners. */
    public static TextView creative(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * Shows a full-screen placeholder over the activity's window: showed, impression and paid event at once;
     * dismissed on its close button or after FULL_SCREEN_MILLIS. An activity that is finishing can't show it.
     */
    public static void showFullScreen(Activity activity, String label, FullScreenContentCallback callback, OnPaidEventListener paidListener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(4, "The ad can not be shown when app is not in foreground.", "com.google.android.gms.ads"));
            }
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout screen = new FrameLayout(activity);
        screen.setClickable(true);
        screen.addView(creative(activity, label, Color.rgb(0x30, 0x3F, 0x9F)), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = creative(activity, "Close", Color.rgb(0xC6, 0x28, 0x28));
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        close.setPadding(32, 24, 32, 24);
        screen.addView(close, closeParams);
        decor.addView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final boolean[] dismissed = {false};
        final Runnable dismiss = () -> {
            if (dismissed[0]) {
                return;
            }
            dismissed[0] = true;
            decor.removeView(screen);
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        };
        close.setOnClickListener((View v) -> dismiss.run());
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (paidListener != null) {
            paidListener.onPaidEvent(paidValue());
        }
        new Handler(Looper.getMainLooper()).postDelayed(dismiss, FULL_SCREEN_MILLIS);
    }
}
