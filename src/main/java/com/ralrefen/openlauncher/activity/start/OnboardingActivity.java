/*
 * Runs the first-run onboarding pager, then moves on to the next unfinished first-run step. If
 * onboarding is already done, onCreate does not build the pager and goes straight to
 * openNextScreen. Otherwise it binds the ViewPager and attaches a ThemePagerAdapter. Each back
 * press moves one page forward, and a back press on the last page leaves the screen.
 * openNextScreen marks onboarding done and starts the first pending step: wallpaper, then IAP,
 * then permission, then the home screen. onDestroy releases the two onboarding native ads that
 * StartLanguage prepares in NativeAdsManager.
 */
package com.ralrefen.openlauncher.activity.start;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.activity.IAPActivity;
import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

import java.util.HashMap;

import unnamed.ErrorReporter;
import unnamed.LauncherUtils;
import unnamed.NativeAdsManager;
import unnamed.ThemePagerAdapter;
import unnamed.TaggedHolder2;
import unnamed.TaggedDelegate2;
import unnamed.ViewFinder;

public class OnboardingActivity
        extends BaseAdsActivity {
    /**
     * Holds the inflated root and, in payload, the pager that every page change reads and writes;
     * stays null when onCreate leaves early.
     */
    public TaggedHolder2 binding;
    public ThemePagerAdapter pagerAdapter;

    /**
     * Marks onboarding complete before routing, so a later launch skips this screen. The checks
     * run in a fixed order, and the first pending step wins. Every branch logs a launch failure
     * instead of throwing and still calls finish, so back never returns to onboarding.
     */
    public final void openNextScreen() {
        BaseSettings.getInstance().setFirstOnboard();
        if (BaseSettings.getInstance().firstWallpaper()) {
            try {
                startActivity(new Intent(this, StartWallpaper.class));
            } catch (Exception e) {
                Log.e("start StartWallpaperActivity", e);
            }
            finish();
            return;
        }
        if (BaseSettings.getInstance().firstIAPScreen()) {
            try {
                Intent intent = new Intent(this, IAPActivity.class);
                // Tells IAPActivity that it was reached through the first-run chain rather than
                // from elsewhere in the app.
                intent.putExtra("fromStartScreen", true);
                startActivity(intent);
            } catch (Exception e) {
                Log.e("start IAPActivity", e);
            }
            finish();
            return;
        }
        if (BaseSettings.getInstance().firstPermission()) {
            try {
                startActivity(new Intent(this, PermissionActivity.class));
            } catch (Exception e) {
                Log.e("start PermissionActivity", e);
            }
            finish();
            return;
        }
        try {
            LauncherUtils.openHomeScreen(this);
        } catch (Exception e) {
            Log.e("startHomeLauncher", e);
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // page 4 is the last onboarding page
        if (((ViewPager)this.binding.payload).getCurrentItem() == 4) {
            this.openNextScreen();
            return;
        }
        // On any earlier page, back advances instead of exiting, with a smooth scroll; for
        // example, back on page 2 shows page 3.
        ViewPager viewPager = (ViewPager)this.binding.payload;
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The base flags are applied first and then read back, so the light-bar bits below are
        // ORed onto what the window actually holds.
        this.getWindow().getDecorView().setSystemUiVisibility(5890);
        int flags = this.getWindow().getDecorView().getSystemUiVisibility();
        // light status bar, plus light navigation bar from API 26
        int lightFlags = Build.VERSION.SDK_INT >= 26 ? flags | 0x2010 : flags | 0x2000;
        this.getWindow().getDecorView().setSystemUiVisibility(lightFlags);
        // When onboarding is already done, no layout is set and binding stays null, so
        // onBackPressed must not run against this state.
        if (!BaseSettings.getInstance().firstOnboard()) {
            this.openNextScreen();
            return;
        }
        View view = this.getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        // The layout must contain the vp pager; if it is absent, execution falls through to
        // ErrorReporter.fail.
        ViewPager viewPager = (ViewPager) ViewFinder.findView(R.id.vp, view);
        if (viewPager != null) {
            RelativeLayout root = (RelativeLayout) view;
            this.binding = new TaggedHolder2(root, viewPager);
            this.setContentView(root);
            ThemePagerAdapter adapter = new ThemePagerAdapter(this.getSupportFragmentManager(), (byte)1);
            // The adapter gets an empty fragment cache before the pager is given the adapter.
            adapter.fragmentCache = new HashMap<>();
            this.pagerAdapter = adapter;
            adapter.items = new TaggedDelegate2(this, (byte)15);
            ((ViewPager)this.binding.payload).setOffscreenPageLimit(5);
            ((ViewPager)this.binding.payload).setAdapter(pagerAdapter);
            return;
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.vp)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each static ad slot is destroyed and then nulled, so NativeAdsManager keeps no destroyed
        // instance after onboarding ends.
        AdsNative adsNative = NativeAdsManager.onboardingAds;
        if (adsNative != null) {
            adsNative.destroy();
            NativeAdsManager.onboardingAds = null;
        }
        if ((adsNative = NativeAdsManager.onboardingFullAds) != null) {
            adsNative.destroy();
            NativeAdsManager.onboardingFullAds = null;
        }
    }
}
