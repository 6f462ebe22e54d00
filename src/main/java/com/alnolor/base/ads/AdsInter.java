/*
 * Manages one AdMob interstitial ad unit: it loads the ad, keeps at most one loaded ad, and shows
 * it on an activity. An ad can be shown directly, or behind a full-screen loading overlay that
 * also carries a native ad. Instances are cached per ad unit id in a static map, so every caller
 * that calls get for the same id shares one load state. show passes through orientation, premium
 * and interval gates before it picks a path, and each skipped path reports onShowAdComplete so the
 * caller can continue. waitAndShow serves the splash case by starting a polling thread.
 */
package com.alnolor.base.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.R;
import com.alnolor.base.manager.LogManager;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;

import java.util.HashMap;

public class AdsInter {
    /**
     * Null when no ad is held; isReady tests only this field, and it is cleared after a dismiss or
     * a failed show, so each loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    private String adID;
    /**
     * False only for the splash unit; controls whether a new load starts after a show ends or when
     * show finds no ad.
     */
    private boolean reload = true;
    /**
     * Set before the SDK request and cleared in both load callbacks; load returns early while it
     * is true, so requests never overlap.
     */
    private boolean isLoading = false;
    /**
     * Package-private so the polling thread can read it; holds the code and message of the last
     * failed load.
     */
    String loadFailReason = "";
    private LoadingOverlay loadingOverlay;
    /**
     * Stored by waitAndShow and reused by every later load of this instance; only load failures
     * are reported to it.
     */
    private AdsLoadListener adsLoadListener;
    /**
     * Keyed by the resolved ad unit string, not the resource key, so two keys with the same string
     * share one instance.
     */
    private static HashMap<String, AdsInter> maps = new HashMap<>();

    public AdsInter(final String adID) {
        this.adID = adID;
        if (adID.equals(BaseApplication.getInstance().getString(R.string.admob_key_inter_splash))) {
            reload = false;
        }
    }

    /**
     * Resolves the resource key to an ad unit id, falling back to the default interstitial key
     * when it is empty, and creates the instance on first request.
     */
    public static AdsInter get(int key) {
        String id = BaseApplication.getInstance().getString(key);
        if (TextUtils.isEmpty(id)) {
            id = BaseApplication.getInstance().getString(R.string.admob_key_inter);
        }
        if (maps.get(id) == null) {
            AdsInter taskAdsInter = new AdsInter(id);
            maps.put(id, taskAdsInter);
        }
        return maps.get(id);
    }

    public static AdsInter get() {
        return get(R.string.admob_key_inter);
    }

    public boolean isReady() {
        return mInterstitialAd != null;
    }

    public void load() {
        Log.v("load adsInter: " + (isReady()) + " " + isLoading + " false " + BaseSettings.getInstance().isPremium() + " " + adID);
        // Returns early when an ad is already held, a request is in flight, or the user is
        // premium.
        if (isReady() || isLoading || BaseSettings.getInstance().isPremium()) {
            return;
        }
        isLoading = true;

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(BaseApplication.getInstance(), adID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                Log.d("adsInter onAdLoaded " + interstitialAd.getResponseInfo().getMediationAdapterClassName());
                LogManager.logEvent("af_inters_api_called");
                // The paid-event listener is attached before the ad is stored, so revenue from any
                // impression of this ad is reported.
                interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        LogManager.logAd_Impression(adValue, interstitialAd.getResponseInfo(), "INTERSTITIAL");
                    }
                });
                mInterstitialAd = interstitialAd;
                isLoading = false;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("adsInter onAdFailedToLoad " + adID + " " + loadAdError);
                // A code of 1 and a message m are stored as "1_m".
                loadFailReason = loadAdError.getCode() + "_" + loadAdError.getMessage();

                mInterstitialAd = null;
                isLoading = false;
                // The listener hears only of failures; success is seen by polling isReady.
                if (adsLoadListener != null) {
                    adsLoadListener.onAdFailedToLoad();
                }
            }
        });
    }

    public void show(@NonNull final Activity activity, final AdsListener adsListener, boolean checkInterval, boolean checkConfigOrientation, String nameScreen, boolean isOverlay) {
        Log.d("show adsInter " + activity + " " + nameScreen + " false " + BaseSettings.getInstance().isPremium());
        // The gates run in order: orientation (only if asked), then premium, then the interval
        // check (only if asked); each exit completes the listener so the caller's flow does not
        // stall.
        if (checkConfigOrientation && activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (adsListener != null) {
                adsListener.onShowAdComplete();
            }
            return;
        }
        if (BaseSettings.getInstance().isPremium()) {
            if (adsListener != null) {
                adsListener.onShowAdComplete();
            }
            return;
        }
        if (checkInterval && !BaseSettings.getInstance().adsTimeLastShowCheck()) {
            Log.d("chưa đủ thời gian ads_interval. không show adsInter");
            if (adsListener != null) {
                adsListener.onShowAdComplete();
            }
            return;
        }
        // Logged only once every gate has passed, whether or not an ad is ready.
        LogManager.logEvent("af_inters_ad_eligible");
        if (isReady()) {
            // The overlay needs both the caller's isOverlay flag and the remote nativeOverlay
            // switch; with an ad in hand, the overlay waits 2 s before showing.
            if (isOverlay && RemoteConfigManager.get().nativeOverlay()) {
                addLoadingOverlay(activity, adsListener, nameScreen, true);
            } else {
                directShow(activity, adsListener, nameScreen);
            }
            return;
        }
        Log.d("The adsInter is not ready yet.");
        // The splash unit does not reload here, so its load is left to waitAndShow.
        if (reload) {
            load();
        }
        if (isOverlay) {
            // With no ad yet, the overlay waits intersReloadTime seconds so the load just started
            // has time to finish; directShow then checks readiness again.
            addLoadingOverlay(activity, adsListener, nameScreen, false);
        } else {
            // Logs the reason from the last failed load alongside the screen name.
            LogManager.logAdsInter("fail_" + nameScreen, loadFailReason, "not_ready_" + nameScreen);
            if (adsListener != null) {
                adsListener.onShowAdComplete();
            }
        }
    }

    private void directShow(final Activity activity, final AdsListener adsListener, final String nameScreen) {
        Log.w("directShow adsInter " + activity + " " + nameScreen + " " + mInterstitialAd);
        // Checked again because this can run after the overlay's delay, by which time the ad may
        // never have arrived.
        if (!isReady()) {
            if (adsListener != null) {
                adsListener.onShowAdComplete();
            }
            return;
        }
        // The callback must be set before show so that dismiss, failure and display events reach
        // this code.
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                Log.d("adsInter onAdDismissedFullScreenContent");
                // Cleared before reloading, otherwise load would return early because isReady is
                // still true.
                mInterstitialAd = null;
                if (reload) {
                    load();
                }
                if (adsListener != null) {
                    adsListener.onShowAdComplete();
                }
                // The interval clock restarts only after a dismissed ad, not after a failed show.
                BaseSettings.getInstance().adsTimeLastShow();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("adsInter onAdFailedToShowFullScreenContent " + adError.getMessage());
                mInterstitialAd = null;
                if (reload) {
                    load();
                }
                LogManager.logAdsInter("fail_" + nameScreen, adError.getCode() + "_" + adError.getMessage() + "_" + nameScreen, "");

                if (adsListener != null) {
                    adsListener.onShowAdComplete();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                Log.d("adsInter onAdShowedFullScreenContent");
                LogManager.logEvent("af_inters_displayed");
                if (adsListener != null) {
                    adsListener.onAdShowedFullScreenContent();
                }
                LogManager.logAdsInter("success_" + nameScreen, "", "");
            }
        });
        mInterstitialAd.show(activity);
    }

    /**
     * The overlay is rebuilt whenever the activity passed in is not the one it was built from. It is removed
     * before it is added, because addView throws if the view already has a parent.
     */
    private void addLoadingOverlay(@NonNull final Activity activity, final AdsListener adsListener, final String nameScreen, boolean isAdsLoaded) {
        // The overlay view is created with the activity as its context, so comparing contexts
        // detects a different activity.
        if (loadingOverlay == null || loadingOverlay.getContext() != activity) {
            loadingOverlay = new LoadingOverlay(activity);
            loadingOverlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loadingOverlay.setId(R.id.layout_loading_overlay);
        }
        removeLoadingOverlay(activity);
        // android.R.id.content is the activity's content frame; the overlay is added as its last
        // child, so it sits above the existing views.
        ViewGroup view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        view.addView(loadingOverlay);

        loadingOverlay.loadAdsNative(new AdsNativeListener() {
            @Override
            public void onClose() {
                // Runs when the overlay's native ad closes; for the overlay path, this is where
                // the caller is completed and the interval clock restarts.
                removeLoadingOverlay(activity);
                ViewGroup view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // A banner with id adsBanner in the same content frame is resumed once the overlay
                // is gone.
                if (view.findViewById(R.id.adsBanner) != null) {
                    AdsBanner banner = view.findViewById(R.id.adsBanner);
                    banner.resume();
                }

                if (adsListener != null) {
                    adsListener.onShowAdComplete();
                }
                BaseSettings.getInstance().adsTimeLastShow();
            }
        });

        // The delay is 2000 ms when an ad is already loaded; otherwise intersReloadTime seconds,
        // so a value of 5 gives 5000 ms.
        loadingOverlay.postDelayed(() -> invokeLoadingOverlayShow(this, activity, adsListener, nameScreen),
                isAdsLoaded ? 2000L : (RemoteConfigManager.get().intersReloadTime() * 1000L));
    }

    /**
     * The delayed show of addLoadingOverlay: the interstitial over the overlay, then its native ad.
     */
    public static void invokeLoadingOverlayShow(AdsInter inter, Activity activity, AdsListener adsListener, String nameScreen) {
        inter.showOverOverlay(activity, adsListener, nameScreen);
    }

    private void showOverOverlay(final Activity activity, final AdsListener adsListener, final String nameScreen) {
        // The caller's listener is wrapped, so the overlay and its native ad can be handled before
        // the caller is completed.
        directShow(activity, new AdsListener() {
            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // The native ad is revealed as soon as the interstitial covers the screen, so it
                // is waiting beneath when the interstitial closes.
                if (loadingOverlay.getAdsNative() != null) {
                    loadingOverlay.getAdsNative().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onShowAdComplete() {
                // Reached after a dismiss, a failed show, or no ad at all, because directShow
                // reports each of these through onShowAdComplete.
                if (loadingOverlay.getAdsNative() != null) {
                    AdsNative adsNative = loadingOverlay.getAdsNative();
                    // A loaded native ad stays on screen with a countdown of 3000, and the caller
                    // is not completed here; the onClose passed to loadAdsNative in
                    // addLoadingOverlay does that later.
                    if (adsNative.isLoaded) {
                        adsNative.setVisibility(View.VISIBLE);
                        adsNative.startCountDown(3000);
                    } else {
                        removeLoadingOverlay(activity);
                        if (adsListener != null) {
                            adsListener.onShowAdComplete();
                        }
                        // The interval clock restarts here even when the interstitial failed to
                        // show.
                        BaseSettings.getInstance().adsTimeLastShow();
                    }
                } else {
                    removeLoadingOverlay(activity);
                    if (adsListener != null) {
                        adsListener.onShowAdComplete();
                    }
                    BaseSettings.getInstance().adsTimeLastShow();
                }
            }
        }, nameScreen);
    }

    /**
     * Requires loadingOverlay to be set, which addLoadingOverlay does before any call; it removes
     * the overlay by id from the content frame, then from any other parent, and drops its native
     * ad.
     */
    private void removeLoadingOverlay(@NonNull final Activity activity) {
        ViewGroup view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (view.findViewById(R.id.layout_loading_overlay) != null) {
            view.removeView(view.findViewById(R.id.layout_loading_overlay));
        }
        if (loadingOverlay.getParent() != null) {
            ((ViewGroup) loadingOverlay.getParent()).removeView(loadingOverlay);
        }
        loadingOverlay.removeAdsNative();
    }

    /**
     * The premium check runs first and completes the listener at once; otherwise a load is
     * requested if needed, and the polling thread waits about countTime × 100 ms for the ad.
     */
    public void waitAndShow(@NonNull final Activity activity, final AdsListener adsListener, AdsLoadListener adsLoadListener, int countTime) {
        Log.v("waitAndShow adsInter " + false + " " + BaseSettings.getInstance().isPremium());
        if (BaseSettings.getInstance().isPremium()) {
            Log.d("không show adsInter");
            if (adsListener != null) {
                adsListener.onShowAdComplete();
            }
            return;
        }
        this.adsLoadListener = adsLoadListener;
        if (!isReady()) {
            // If a load is already in flight, load returns early and the polling simply waits on
            // it.
            load();
        }
        // Taken before the thread starts, so the logged load time includes the thread's startup.
        final long timeTmpSplashAds = System.currentTimeMillis();

        new AdsInter$5(this, countTime, activity, adsListener, timeTmpSplashAds).start();
    }
}
