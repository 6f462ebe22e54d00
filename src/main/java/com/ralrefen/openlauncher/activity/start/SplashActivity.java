/*
 * Runs the launch screen: it shows a loading label, requests remote config, then routes to the
 * first unfinished first-run step. onCreate also reacts to a premium-check intent action by
 * recording a purchase and showing a toast. After the layout is bound, it passes this activity and
 * a start time to ConfigLoadedCallback. proceed, from SplashCallback, forwards to openNextScreen,
 * which the navigating flag lets run only once. The route checks language, onboarding, wallpaper,
 * IAP and permission in that order, and otherwise opens SettingsActivity.
 */
package com.ralrefen.openlauncher.activity.start;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrefen.openlauncher.activity.IAPActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsActivity;
import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import unnamed.ConfigLoadedCallback;
import unnamed.ErrorReporter;
import unnamed.ExceptionTask;
import unnamed.SplashCallback;
import unnamed.ViewFinder;

public class SplashActivity
        extends BaseAdsActivity implements SplashCallback {
    public boolean adsLoaded = false;
    public boolean configLoaded = false;
    public ExceptionTask binding;
    /**
     * Set on the first call to openNextScreen; repeated proceed calls then return without starting
     * a second screen.
     */
    public boolean navigating = false;

    @Override
    public final void proceed() {
        this.openNextScreen();
    }

    public final void openNextScreen() {
        if (this.navigating) {
            return;
        }
        this.navigating = true;
        // Marks the splash step done before choosing a target. Unlike the later screens, this
        // chain starts with the language step.
        BaseSettings.getInstance().setFirstSplash();
        if (BaseSettings.getInstance().firstLanguage()) {
            try {
                startActivity(new Intent(this, StartLanguage.class));
            } catch (Exception e) {
                Log.e("start StartLanguage", e);
            }
            finish();
            return;
        }
        if (BaseSettings.getInstance().firstOnboard()) {
            try {
                startActivity(new Intent(this, OnboardingActivity.class));
            } catch (Exception e) {
                Log.e("start OnboardingActivity", e);
            }
            finish();
            return;
        }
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
        // With no first-run step pending, this chain opens SettingsActivity with the fromSplash
        // extra, not the home screen, and finishes even if the launch throws.
        try {
            Intent intent = new Intent(this, SettingsActivity.class);
            intent.setFlags(268435456);
            intent.putExtra("fromSplash", true);
            startActivity(intent);
        } catch (Exception e) {
            Log.e("start Settings from Splash", e);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.getWindow().getDecorView().setSystemUiVisibility(5890);
        int flags = this.getWindow().getDecorView().getSystemUiVisibility();
        // light status bar, plus light navigation bar from API 26
        int lightFlags = Build.VERSION.SDK_INT >= 26 ? flags | 0x2010 : flags | 0x2000;
        this.getWindow().getDecorView().setSystemUiVisibility(lightFlags);
        // The null and empty checks run before equals, so an intent without an action never
        // reaches the string comparison; only the exact action string matches.
        if (this.getIntent() != null && !TextUtils.isEmpty((CharSequence)this.getIntent().getAction()) && this.getIntent().getAction().equals("com.os.premium.CHECK")) {
            // Records the "pre_version" purchase as owned before the welcome toast is shown.
            BaseSettings.getInstance().setPurchase("pre_version", true);
            Toast.makeText(this, R.string.pre_welcom, 1).show();
        }
        View view = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // missingId follows each lookup, so ErrorReporter.fail names the first view not found, for
        // example pbLoading if ivIcon exists but the progress bar does not.
        int missingId = R.id.ivIcon;
        if ((ImageViewExt)ViewFinder.findView(R.id.ivIcon, view) != null) {
            missingId = R.id.pbLoading;
            if ((ProgressBar)ViewFinder.findView(R.id.pbLoading, view) != null) {
                missingId = R.id.tvLoading;
                TextViewExt tvLoading = (TextViewExt)ViewFinder.findView(R.id.tvLoading, view);
                if (tvLoading != null) {
                    ConstraintLayout root = (ConstraintLayout)view;
                    // Only the root and tvLoading are kept; ivIcon and pbLoading are only checked
                    // for presence.
                    this.binding = new ExceptionTask(root, tvLoading);
                    this.setContentView(root);
                    ((TextViewExt)this.binding.tvLoading).setText((CharSequence)(this.getString(R.string.app_name) + " " + this.getString(R.string.splash_loading)));
                    // The config request starts only after the content view and label are set, and
                    // the timestamp taken just before it goes to the callback along with this
                    // activity.
                    long startTime = System.currentTimeMillis();
                    RemoteConfigManager.get(new ConfigLoadedCallback(this, startTime));
                    return;
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
