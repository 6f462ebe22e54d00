/*
 * Hosts a Google Mobile Ads native ad inside a FrameLayout. It inflates a chosen layout, binds
 * that layout's child views into a NativeAdView, requests an ad and fills the views when one
 * arrives. Settings come from XML attributes or constructor arguments, and nothing is inflated
 * until a layout resource is known. load checks premium status and the in-flight flag, then hands
 * loadAd to Tasks. Success comes back through NativeAdLoadedListener into setNativeAd, failure
 * goes through destroy, and both paths end in AdsNativeListener callbacks on the main thread. An
 * optional countdown keeps the close icon hidden until it runs out.
 */
package com.alnolor.base.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.R;
import com.alnolor.base.manager.LogManager;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;

public class AdsNative extends FrameLayout {
    /**
     * Optional close icon looked up by R.id.ivClose in the inflated layout; it is null when the
     * layout lacks it, and then close taps and the countdown are not wired.
     */
    public ImageView ivClose;
    public View adView;

    /**
     * The ad is registered against this container; initView expects the layout to contain
     * R.id.native_ad_view.
     */
    public NativeAdView nativeAdView;
    /**
     * The ad currently shown; it is destroyed when setNativeAd replaces it or when destroy runs.
     */
    private NativeAd mNativeAd;
    private TextView tvCountDown;
    /**
     * Layout resource to inflate; -1 means none has been chosen, and initView then does nothing.
     */
    private int layout = -1;
    /**
     * Per-instance ad unit ID; when it is empty, getAdID falls back to the app's string resource.
     */
    private String adID = "";
    /**
     * AdChoices placement passed to the SDK; -1 lets loadAd pick a corner from horizontal.
     */
    private int adChoicePosition = -1;
    /**
     * Set by NativeAdLoadedListener when an ad arrives, and cleared by destroy and by load.
     */
    public boolean isLoaded = false;
    /**
     * Package-private so NativeAdLoadedListener can clear it; it blocks a second request while one
     * is in flight.
     */
    boolean isLoading = false;
    AdsNativeListener adsNativeListener;
    /**
     * When true, initView starts loading right after inflating.
     */
    private boolean autoLoad = true;
    /**
     * When true, destroy keeps the inflated views so the same layout can be reused.
     */
    private boolean keepLayout = false;
    /**
     * Selects full-height layout params, a portrait media aspect ratio and a top-left default
     * AdChoices corner.
     */
    private boolean horizontal = false;

    public AdsNative(@NonNull Context context) {
        super(context);
        initView();
    }

    public AdsNative(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);

        initView();
    }

    public AdsNative(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(attrs);

        initView();
    }

    public AdsNative(@NonNull Context context, int layout, boolean autoLoad, AdsNativeListener adsNativeListener) {
        super(context);
        this.layout = layout;
        // The full-screen layout always turns on horizontal mode.
        if (layout == R.layout.gnt_full_screen)
            horizontal = true;
        this.autoLoad = autoLoad;
        this.adsNativeListener = adsNativeListener;
        initView();
    }

    public AdsNative(@NonNull Context context, int layout, boolean autoLoad) {
        super(context);
        this.layout = layout;
        if (layout == R.layout.gnt_full_screen)
            horizontal = true;
        this.autoLoad = autoLoad;
        initView();
    }

    /**
     * Inflates the layout once, binds its asset views to nativeAdView and attaches it to this
     * frame. It is skipped while no layout is set or a view already exists, so the XML
     * constructors depend on setAttributes running first.
     */
    private void initView() {
        Log.w("adsNative layout " + R.layout.gnt_home_view_old + " " + layout + " " + getTag());
        if (layout == -1 || adView != null)
            return;
        removeAllViews();
        // By default the height wraps the ad content; horizontal mode fills the parent instead.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (horizontal) {
            params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the params are applied when it is added below.
        adView = inflater.inflate(layout, null);

        ivClose = adView.findViewById(R.id.ivClose);
        tvCountDown = adView.findViewById(R.id.tvCountDown);

        if (ivClose != null)
            ivClose.setOnClickListener(this::onCloseClick);

        // Any asset lookup may return null, so setNativeAd checks each optional view before
        // filling it.
        nativeAdView = adView.findViewById(R.id.native_ad_view);

        nativeAdView.setMediaView(adView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(adView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(adView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(adView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(adView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        addView(adView, params);

        // Hidden until setNativeAd makes it visible, so an empty template is never shown.
        adView.setVisibility(INVISIBLE);

        if (autoLoad)
            load();
    }

    /**
     * Taps count only when the close icon is fully opaque. startCountDown reaches that state only
     * after the countdown ends and the fade-in completes, so taps at alpha 0 are ignored.
     */
    private void onCloseClick(View view) {
        if (ivClose.getAlpha() == 1) {
            if (adsNativeListener != null) {
                adsNativeListener.onClose();
            }
        }
    }

    /**
     * Builds and starts one SDK request for getAdID. A loaded ad is handed to
     * NativeAdLoadedListener, and only failures and impressions are handled here.
     */
    public void loadAd() {
        AdLoader.Builder builder = new AdLoader.Builder(BaseApplication.getInstance(), getAdID())
                .forNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("adsNative " + adID + " " + loadAdError);
                        isLoading = false;
                        // The failure callback may arrive off the main thread. Because destroy
                        // touches views, it and the listener callback run directly on the main
                        // looper or are posted to it.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            destroy();
                            if (adsNativeListener != null)
                                adsNativeListener.onAdFailedToLoad();
                        } else {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                destroy();
                                if (adsNativeListener != null)
                                    adsNativeListener.onAdFailedToLoad();
                            });
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();

                        Log.d("adsNative onAdImpression " + getTag());

                        LogManager.logEvent("af_native_displayed");
                    }
                });

        // Horizontal mode asks for portrait media. An explicit adChoicePosition wins; otherwise
        // AdChoices goes top-left in horizontal mode and top-right in any other mode. Video starts
        // muted.
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                // Methods in the NativeAdOptions.Builder class can be
                // used here to specify individual options settings.
                .setMediaAspectRatio(horizontal ? NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT : NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                .setVideoOptions(new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build())
                .setAdChoicesPlacement(adChoicePosition == -1 ? (horizontal ? NativeAdOptions.ADCHOICES_TOP_LEFT : NativeAdOptions.ADCHOICES_TOP_RIGHT) : adChoicePosition)
                .build());

        AdLoader adLoader = builder.build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Reads the AdsNative styleable attributes and applies each one only when it is present, so
     * unset attributes keep the field defaults.
     */
    private void setAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AdsNative);
        if (typedArray.hasValue(R.styleable.AdsNative_layout)) {
            layout = typedArray.getResourceId(R.styleable.AdsNative_layout, R.layout.gnt_home_view_old);
        }
        if (typedArray.hasValue(R.styleable.AdsNative_autoLoad)) {
            autoLoad = typedArray.getBoolean(R.styleable.AdsNative_autoLoad, true);
        }
        if (typedArray.hasValue(R.styleable.AdsNative_keepLayout)) {
            keepLayout = typedArray.getBoolean(R.styleable.AdsNative_keepLayout, false);
        }
        if (typedArray.hasValue(R.styleable.AdsNative_horizontal)) {
            horizontal = typedArray.getBoolean(R.styleable.AdsNative_horizontal, false);
        }
        if (typedArray.hasValue(R.styleable.AdsNative_adID)) {
            adID = typedArray.getString(R.styleable.AdsNative_adID);
        }
        typedArray.recycle();
    }

    /**
     * Fills the bound views with the ad on the main thread; it is called from
     * NativeAdLoadedListener either directly or through RunnableDispatch.
     */
    final void setNativeAd(NativeAd nativeAd) {
        adView.setVisibility(View.VISIBLE);

        // The previous ad is destroyed before it is replaced, so each view keeps only one ad.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        mNativeAd = nativeAd;

        // The headline and mediaContent are guaranteed to be in every NativeAd.
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAdView.getMediaView() != null)
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAdView.getBodyView() != null) {
            // A missing optional asset becomes INVISIBLE so the layout keeps its space; the icon
            // below uses GONE instead and collapses.
            if (nativeAd.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (nativeAdView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                // The call-to-action view may be a Button or any other TextView; a view of any
                // other type is shown but gets no text.
                if (nativeAdView.getCallToActionView() instanceof Button)
                    ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                else if (nativeAdView.getCallToActionView() instanceof TextView)
                    ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAdView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView())
                        .setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (nativeAdView.getPriceView() != null) {
            if (nativeAd.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
        }

        if (nativeAdView.getStoreView() != null) {
            if (nativeAd.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }
        }

        if (nativeAdView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (nativeAdView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        // Call the NativeAdView's setNativeAd method to register the
        // native ad.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Releases the current ad and clears isLoaded. Unless keepLayout is set, the children are
     * removed and adView is left detached; load later sees its null parent and inflates a new
     * view.
     */
    public void destroy() {
        Log.d("adsNative destroy " + getTag() + " " + this);
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
        isLoaded = false;
        if (!keepLayout)
            removeAllViews();
    }

    /**
     * The per-instance ID wins when it is non-empty. TextUtils.isEmpty also treats null as empty,
     * so a null ID falls back to R.string.admob_key_native too.
     */
    public String getAdID() {
        String key = BaseApplication.getInstance().getString(R.string.admob_key_native);
        if (!TextUtils.isEmpty(adID))
            key = adID;
        return key;
    }

    /**
     * Starts a request unless the view is detached, the user is premium, the view is unbound or a
     * request is already loading.
     */
    public void load() {
        // A detached adView, as destroy leaves it without keepLayout, is dropped and inflated
        // again. With autoLoad on, that inflation has already called load, so returning here
        // avoids a second request.
        if (adView != null && adView.getParent() == null) {
            adView = null;
            initView();
            if (autoLoad)
                return;
        }
        if (adView == null)
            return;
        Log.v("load adsNative false " + (BaseSettings.getInstance().isPremium()) + " " + getTag() + " " + getAdID());
        // Premium users get no ad: the view is torn down and the listener is told the load failed.
        if (BaseSettings.getInstance().isPremium()) {
            destroy();
            if (adsNativeListener != null)
                adsNativeListener.onAdFailedToLoad();
            return;
        }

        if (nativeAdView == null) {
            if (adsNativeListener != null)
                adsNativeListener.onAdFailedToLoad();
            return;
        }

        // Only one request runs at a time; the failure callback and NativeAdLoadedListener clear
        // this flag.
        if (isLoading)
            return;
        isLoading = true;
        isLoaded = false;

        // loadAd is run through Tasks rather than called directly on the caller.
        Tasks.call(this::loadAd);
    }

    /**
     * Takes effect on the next loadAd; -1 restores the default chosen from horizontal.
     */
    public void setAdChoicePosition(int p) {
        adChoicePosition = p;
    }

    public void setAdID(String adID) {
        this.adID = adID;
    }

    public void setAdsNativeListener(AdsNativeListener adsNativeListener) {
        this.adsNativeListener = adsNativeListener;
    }

    /**
     * Read by initView and loadAd, so the change affects only later inflation and requests.
     */
    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setKeepLayout(boolean keepLayout) {
        this.keepLayout = keepLayout;
    }

    /**
     * initView returns early while adView exists, so a new layout applies only before the first
     * inflation, or once load re-inflates a detached view.
     */
    public void setLayout(int layout) {
        this.layout = layout;
        initView();
    }

    /**
     * Hides the close icon, shows the seconds left and fades the icon back in when time runs out.
     * Nothing happens if the layout lacks either view.
     */
    public void startCountDown(long millisInFuture) {
        if (ivClose == null || tvCountDown == null)
            return;
        // Alpha 0 also makes onCloseClick ignore taps until the final fade-in reaches 1.
        ivClose.setAlpha(0);
        ivClose.setVisibility(View.INVISIBLE);
        tvCountDown.setAlpha(0);
        tvCountDown.setVisibility(View.VISIBLE);

        new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one to the whole seconds left: 4999 ms gives 4 + 1 = 5, 1000 ms gives 2 and
                // 999 ms gives 1.
                int seconds = (int) ((millisUntilFinished / 1000) + 1);
                tvCountDown.setText("" + seconds);
                // The text fades in on the first tick only; later ticks just update the number.
                if (tvCountDown.getAlpha() == 0)
                    tvCountDown.animate().alpha(1).setListener(null).start();
            }

            @Override
            public void onFinish() {
                // When the fade-out ends, the countdown text is swapped for the close icon, which
                // then fades from 0 to 1.
                tvCountDown.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        tvCountDown.setVisibility(View.GONE);
                        ivClose.setAlpha(0);
                        ivClose.setVisibility(View.VISIBLE);
                        ivClose.animate().alpha(1).start();
                    }
                }).start();
            }
        }.start();
    }
}
