/*
 * Hosts an AdMob banner inside a FrameLayout, with a shimmer placeholder layered above it until
 * the first load succeeds or fails. XML attributes are read before the constructor's auto-load,
 * and that auto-load is skipped for premium users. load() throttles repeated calls and builds the
 * AdView on its first accepted call. It then issues either a plain request or a bottom collapsible
 * request that reschedules itself through runnableReload, using remote-config timing and a stored
 * last-show time. The AdsBannerListener gets at most one callback per registration, because every
 * path clears it after firing.
 */
package com.alnolor.base.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.R;
import com.alnolor.base.manager.LogManager;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;

import java.util.UUID;

import unnamed.AdsBannerShimmerBinding;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.ViewFinder;

public class AdsBanner extends FrameLayout {
    /**
     * 1 selects a medium rectangle and 2 a large banner; any other value gives an anchored
     * adaptive banner sized by getAdSize().
     */
    private int bannerSize = 0;
    /**
     * Collapsible behaviour applies only when this is true and remote config also enables
     * collapsible ads; otherwise pause/resume and loading use the plain path.
     */
    private boolean collapsible = true;
    private boolean autoLoad = true;
    private boolean parent = false;
    /**
     * When this is empty, load() falls back to the admob_key_banner string resource.
     */
    private String adID = "";

    /**
     * Single-use: every callback site sets it back to null after notifying it.
     */
    private AdsBannerListener adsBannerListener;
    private AdView adViewAdmob;
    private AdsBannerShimmerBinding shimmerBinding;

    private long timeLoad = 0;
    /**
     * Posted by load() in collapsible mode to request a fresh ad after the configured interval;
     * destroy() and each new schedule remove it first, so at most one is pending.
     */
    private final Runnable runnableReload = new Runnable() {
        @Override
        public void run() {
            Log.v("runnableReload " + getContext());
            load();
        }
    };

    public AdsBanner(@NonNull Context context) {
        // This constructor skips setAttributes, so the field defaults apply, including autoLoad =
        // true.
        super(context);
        initView();
    }

    public AdsBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
        initView();
    }

    public AdsBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(attrs);
        initView();
    }

    /**
     * Converts the view's width from pixels to dp for the adaptive size. During construction
     * getWidth() is still 0, so the screen width is used instead. Example: 1080 px at density 2.75
     * gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    /**
     * Runs at the end of each constructor, after setAttributes, so an XML autoLoad=false is
     * already in effect and no ad is requested.
     */
    private void initView() {
        if (!BaseSettings.getInstance().isPremium()) {
            if (autoLoad) {
                this.load();
            }
        }
    }

    /**
     * Only attributes actually present override the field defaults; the TypedArray is recycled
     * once all values are read.
     */
    private void setAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AdsBanner);
            if (typedArray.hasValue(R.styleable.AdsBanner_baseBannerSize)) {
                bannerSize = typedArray.getInt(R.styleable.AdsBanner_baseBannerSize, 0);
            }
            if (typedArray.hasValue(R.styleable.AdsBanner_collapsible)) {
                collapsible = typedArray.getBoolean(R.styleable.AdsBanner_collapsible, true);
            }
            if (typedArray.hasValue(R.styleable.AdsBanner_autoLoad)) {
                autoLoad = typedArray.getBoolean(R.styleable.AdsBanner_autoLoad, true);
            }
            if (typedArray.hasValue(R.styleable.AdsBanner_parent)) {
                parent = typedArray.getBoolean(R.styleable.AdsBanner_parent, false);
            }
            if (typedArray.hasValue(R.styleable.AdsBanner_adID)) {
                adID = typedArray.getString(R.styleable.AdsBanner_adID);
            }
            typedArray.recycle();
        }
    }

    /**
     * Nulling the view makes isLoaded() false and lets the next load() build a new view without
     * being throttled. removeAllViews also drops the shimmer placeholder.
     */
    public void destroy() {
        if (adViewAdmob != null) {
            adViewAdmob.pause();
            adViewAdmob.destroy();
            adViewAdmob = null;
        }
        removeCallbacks(runnableReload);
        removeAllViews();
    }

    /**
     * True as soon as an AdView exists, even if no ad has arrived yet.
     */
    public boolean isLoaded() {
        return adViewAdmob != null;
    }

    public void load() {
        // While a view exists, calls within 2000 ms of the last accepted one are rejected and,
        // unless a load is still in progress, reported as a failure.
        // The first call always passes because timeLoad starts at 0.
        if (adViewAdmob != null && System.currentTimeMillis() - timeLoad <= 2000) {
            if (adsBannerListener != null && !adViewAdmob.isLoading()) {
                adsBannerListener.onAdFailedToLoad();
                adsBannerListener = null;
            }
            return;
        }
        // The timestamp is recorded only for calls that pass the throttle.
        timeLoad = System.currentTimeMillis();
        Log.v("adsBanner load false " + BaseSettings.getInstance().isPremium());

        // For premium users the banner is torn down and a waiting listener gets a failure, so a
        // caller that waits for a callback still gets one.
        if (BaseSettings.getInstance().isPremium()) {
            destroy();
            if (adsBannerListener != null) {
                adsBannerListener.onAdFailedToLoad();
                adsBannerListener = null;
            }
            return;
        }

        // init marks that this call created the view; it later decides between the first-request
        // and the reload handling.
        boolean init = false;
        if (adViewAdmob == null) {
            init = true;
            adViewAdmob = new AdView(getContext());
            switch (bannerSize) {
                case 1:
                    adViewAdmob.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    break;
                case 2:
                    adViewAdmob.setAdSize(AdSize.LARGE_BANNER);
                    break;
                default:
                    adViewAdmob.setAdSize(getAdSize());
                    break;
            }

            if (!TextUtils.isEmpty(adID)) {
                adViewAdmob.setAdUnitId(adID);
            } else {
                adViewAdmob.setAdUnitId(BaseApplication.getInstance().getString(R.string.admob_key_banner));
            }
            Log.d("adsBanner adID " + adViewAdmob.getAdUnitId());

            // The null check covers a paid event arriving after destroy() has cleared the view.
            adViewAdmob.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    if (adViewAdmob != null) {
                        LogManager.logAd_Impression(adValue, adViewAdmob.getResponseInfo(), "BANNER");
                    }
                }
            });
            // Success and failure both notify the listener once and hide the shimmer, so the
            // placeholder disappears either way.
            adViewAdmob.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.e("adsBanner " + adViewAdmob.getAdUnitId() + " " + loadAdError);
                    if (adsBannerListener != null) {
                        adsBannerListener.onAdFailedToLoad();
                        adsBannerListener = null;
                    }
                    if (shimmerBinding != null) {
                        shimmerBinding.shimmerLayout.stopShimmer();
                        shimmerBinding.rootView.setVisibility(GONE);
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    Log.d("adsBanner onAdImpression");
                    LogManager.logEvent("af_banner_displayed");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d("adsBanner onAdLoaded " + adViewAdmob.getResponseInfo().getMediationAdapterClassName());
                    LogManager.logEvent("af_banner_called");
                    if (adsBannerListener != null) {
                        adsBannerListener.onAdLoaded();
                        adsBannerListener = null;
                    }
                    if (shimmerBinding != null) {
                        shimmerBinding.shimmerLayout.stopShimmer();
                        shimmerBinding.rootView.setVisibility(GONE);
                    }
                }

                @Override
                public void onAdOpened() {
                }
            });

            // The ad view is added first and the shimmer second, so the FrameLayout draws the
            // shimmer on top of the ad. Both get the height of the chosen ad size passed through
            // BaseUtils.genpx.
            removeAllViews();

            LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, BaseUtils.genpx(getContext(), adViewAdmob.getAdSize().getHeight()));
            params1.gravity = Gravity.CENTER_HORIZONTAL;
            addView(adViewAdmob, params1);

            View shimmer = LayoutInflater.from(getContext()).inflate(R.layout.ads_banner_shimmer, null, false);
            int id = R.id.ivIcon;
            View ivIcon = ViewFinder.findChildViewById(id, shimmer);
            // If the shimmer layout lacks ivIcon, ErrorReporter.fail is called and load() returns
            // before any ad request is made.
            if (ivIcon == null) {
                ErrorReporter.fail("Missing required view with ID: ".concat(shimmer.getResources().getResourceName(id)));
                return;
            } else {
                // The cast relies on the root of ads_banner_shimmer being a ShimmerFrameLayout.
                ShimmerFrameLayout rootView = (ShimmerFrameLayout) shimmer;
                shimmerBinding = new AdsBannerShimmerBinding(rootView, ivIcon, rootView);
                addView(shimmer, new LayoutParams(LayoutParams.MATCH_PARENT, BaseUtils.genpx(getContext(), adViewAdmob.getAdSize().getHeight())));
            }
        }

        if (collapsible && RemoteConfigManager.get().showCollapsibleAd()) {
            // The remote value is in seconds; multiplying by 1000L gives milliseconds in long
            // arithmetic.
            long delay = RemoteConfigManager.get().timeReloadCollapsible() * 1000L;
            // On a newly built view whose collapsible cooldown check is false, a plain banner is
            // requested and the reload is shortened by the time since the last collapsible show.
            // Example: with a 30 s interval and a show 12 s ago, the delay is 30000 − 12000 =
            // 18000 ms. A non-positive result resets the delay to the full interval.
            if (init && !BaseSettings.getInstance().adsCollapsibleShowCheck()) {
                long collapseSpent = System.currentTimeMillis() - BaseSettings.getInstance().adsCollapsibleShow();
                delay -= collapseSpent;
                Log.i("init true, chưa đủ thời gian show collapsible. điều chỉnh time delay " + delay);
                if (delay <= 0) {
                    delay = RemoteConfigManager.get().timeReloadCollapsible() * 1000L;
                }
                adViewAdmob.loadAd(new AdRequest.Builder().build());
            } else {
                if (init) {
                    Log.i("init = true + đã đủ thời gian collapsInterval, show collapsible");
                } else {
                    Log.i("init = false, show collapsible");
                }

                String anchoredType = "collapsible";
                String collapsibleType = "bottom";

                // The extras are built by ErrorLogger.bundleOf from the strings collapsible and
                // bottom. A fresh random collapsible_request_id is added on each request.
                Bundle extras = ErrorLogger.bundleOf(anchoredType, collapsibleType);
                extras.putString("collapsible_request_id", UUID.randomUUID().toString());

                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

                adViewAdmob.loadAd(adRequest);
                // Storing the show time lets the cooldown math above shorten the next first-time
                // delay.
                BaseSettings.getInstance().adsCollapsibleShow(System.currentTimeMillis());
            }

            // An interval of 0 turns periodic reloading off. Otherwise any pending reload is
            // removed before posting, so repeated loads don't stack reloads.
            if (RemoteConfigManager.get().timeReloadCollapsible() != 0) {
                Log.d("adsBanner delay load " + delay);
                removeCallbacks(runnableReload);
                postDelayed(runnableReload, delay);
            }
        } else {
            // In plain mode only the call that creates the view requests an ad; later calls just
            // refresh timeLoad.
            if (init) {
                adViewAdmob.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * In collapsible mode the view is destroyed rather than paused, and resume() builds a new one
     * through load(). With no view left, that load is not throttled.
     */
    public void pause() {
        if (collapsible && RemoteConfigManager.get().showCollapsibleAd()) {
            destroy();
        } else {
            if (adViewAdmob != null) {
                adViewAdmob.pause();
            }
        }
    }

    /**
     * In collapsible mode pause() destroyed the view, so load() builds a new one and requests
     * immediately; otherwise the existing view is resumed if present.
     */
    public void resume() {
        if (collapsible && RemoteConfigManager.get().showCollapsibleAd()) {
            load();
        } else {
            if (adViewAdmob != null) {
                adViewAdmob.resume();
            }
        }
    }

    /**
     * Ad loading finishes asynchronously, so a listener set right after construction still
     * receives the outcome of the auto-load.
     */
    public void setAdsBannerListener(AdsBannerListener adsBannerListener) {
        this.adsBannerListener = adsBannerListener;
    }
}
