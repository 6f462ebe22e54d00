/*
 * Full-screen overlay that inflates a loading layout and can stack a full-screen native ad on top
 * of it. loadAdsNative creates the ad view with autoLoad off, configures it, loads it explicitly
 * and adds it hidden. The view carries the R.id.ads_native_overlay id, which lets getAdsNative and
 * removeAdsNative find it later.
 */
package com.alnolor.base.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alnolor.base.BaseApplication;
import com.alnolor.base.R;

import unnamed.ErrorReporter;
import unnamed.LoadingOverlayBinding;
import unnamed.ViewFinder;

public class LoadingOverlay extends FrameLayout {
    public LoadingOverlayBinding binding;

    public LoadingOverlay(Context context) {
        super(context);
        initView();
    }

    public LoadingOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public LoadingOverlay(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initView();
    }

    private void initView() {
        // Clickable, so touches on the overlay are consumed instead of reaching the views
        // underneath.
        setClickable(true);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.loading_overlay, null, false);
        int id = R.id.llLoading;
        // The binding is created only when the loading container is present; otherwise the missing
        // ID's resource name is reported and nothing is added.
        LinearLayout llLoading = (LinearLayout) ViewFinder.findChildViewById(id, root);
        if (llLoading != null) {
            binding = new LoadingOverlayBinding((FrameLayout) root);

            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView(root, params);
        } else {
            String missingId = root.getResources().getResourceName(id);
            ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        }
    }

    public AdsNative getAdsNative() {
        return findViewById(R.id.ads_native_overlay);
    }

    public void loadAdsNative(AdsNativeListener adsNativeListener) {
        // autoLoad is false, so the constructor makes no request before the overlay ID and the
        // settings below are applied.
        AdsNative adsNative = new AdsNative(getContext(), R.layout.gnt_full_screen, false);
        adsNative.setId(R.id.ads_native_overlay);

        try {
            // In layouts without this view findViewById returns null, and the resulting exception
            // is swallowed.
            adsNative.findViewById(R.id.navigationBarEmpty).setVisibility(View.VISIBLE);
        } catch (Exception e) {}
        adsNative.setBackgroundColor(Color.BLACK);

        adsNative.setTag("nativeOverlay");
        adsNative.setAdID(BaseApplication.getInstance().getString(R.string.admob_native_id_overlay));
        adsNative.setHorizontal(true);
        // keepLayout keeps the inflated views through destroy; removeAdsNative then removes the
        // whole view.
        adsNative.setKeepLayout(true);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adsNative.setLayoutParams(params);
        // The close icon starts hidden at alpha 0, so taps are ignored until a countdown reveals
        // it.
        if (adsNative.ivClose != null) {
            adsNative.ivClose.setAlpha(0);
            adsNative.ivClose.setVisibility(INVISIBLE);
        }
        adsNative.setAdsNativeListener(adsNativeListener);
        adsNative.load();
        adsNative.setVisibility(INVISIBLE);
        addView(adsNative, adsNative.getLayoutParams());
    }

    public void removeAdsNative() {
        AdsNative adsNative = findViewById(R.id.ads_native_overlay);
        if (adsNative != null) {
            adsNative.destroy();
            removeView(adsNative);
        }
    }
}
