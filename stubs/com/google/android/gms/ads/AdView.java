// Stand-in for Google Mobile Ads' banner view (com.google.android.gms:play-services-ads, not served here): a
// load puts a placeholder creative in the view and reports loaded, impression and a paid event (see
// PlaceholderAds). After destroy() nothing more is reported.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean destroyed;
    private boolean loading;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest adRequest) {
        // Only the size is checked here. The Google Mobile Ads AdView also throws when the ad unit
        // id is unset, where this stub reports a failed load instead.
        if (adSize == null) {
            throw new IllegalStateException("The ad size must be set before loadAd is called.");
        }
        destroyed = false;
        loading = true;
        PlaceholderAds.post(() -> {
            loading = false;
            if (destroyed) {
                return;
            }
            LoadAdError error = PlaceholderAds.checkAdUnit(adUnitId);
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            removeAllViews();
            addView(PlaceholderAds.creative(getContext(), "Ad " + adSize.getWidth() + "x" + adSize.getHeight(), Color.rgb(0x00, 0x79, 0x6B)),
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            responseInfo = new ResponseInfo(adUnitId);
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
            if (onPaidEventListener != null && !destroyed) {
                onPaidEventListener.onPaidEvent(PlaceholderAds.paidValue());
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Does nothing in this stub, while the Google Mobile Ads AdView pauses the ad's extra
     * processing; resume() is likewise empty.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
