/*
 * Shows the first-run language picker and then moves on to the next unfinished first-run step. If
 * the language step is already done, onCreate skips straight to openNextScreen. Otherwise it binds
 * the views, fills a WidgetChooseAdapter with LocaleHelper.getAllLanguages() and scrolls to the
 * saved language. It also wires the continue button, inserts the language native ad and, while
 * onboarding is pending, calls the onboarding ad getters ahead of OnboardingActivity, which
 * destroys those slots later. openNextScreen marks the step done and picks onboarding, wallpaper,
 * IAP, permission or the home screen, in that order; back does the same. onDestroy destroys both
 * language ad slots.
 */
package com.ralrefen.openlauncher.activity.start;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.activity.IAPActivity;
import com.ralrefen.openlauncher.util.WrapContentLinearLayoutManager;
import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.LocaleHelper;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.StatusBarEmpty;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.EditClickListener;
import unnamed.ErrorReporter;
import unnamed.KeyBoardPINListener;
import unnamed.LauncherUtils;
import unnamed.NativeAdsManager;
import unnamed.ResourceLoader;
import unnamed.ViewFinder;
import unnamed.WidgetChooseAdapter;

public class StartLanguage extends BaseAdsActivity {
    /**
     * Holds the root, ad container, list and continue button; stays null when onCreate leaves
     * early.
     */
    public ResourceLoader binding;
    /**
     * Its callback is a KeyBoardPINListener bound to this activity, and its items list holds
     * Locale objects.
     */
    public WidgetChooseAdapter languageAdapter;

    /**
     * Sets the language flag first, so a relaunch skips this screen. The first pending step wins.
     * Launch failures are only logged, and finish always runs.
     */
    public final void openNextScreen() {
        BaseSettings.getInstance().setFirstLanguage();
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
                // Tells IAPActivity that it was reached from the first-run chain.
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
        // Back completes the language step with whatever language is currently saved.
        this.openNextScreen();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.getWindow().getDecorView().setSystemUiVisibility(5890);
        int flags = this.getWindow().getDecorView().getSystemUiVisibility();
        // light status bar, plus light navigation bar from API 26
        flags = Build.VERSION.SDK_INT < 26 ? flags | 0x2000 : flags | 0x2010;

        this.getWindow().getDecorView().setSystemUiVisibility(flags);
        // Returning early leaves binding null, and no ads are added.
        if (!BaseSettings.getInstance().firstLanguage()) {
            this.openNextScreen();
            return;
        }

        View view = this.getLayoutInflater().inflate(R.layout.activity_start_language, null, false);
        // missingId is updated before each lookup, so the failure message names the first view not
        // found, for example rcView if the ad container exists but the list does not.
        int missingId = R.id.flAds;
        FrameLayout flAds = (FrameLayout) ViewFinder.findView(missingId, view);
        if(flAds != null) {
            missingId = R.id.rcView;
            RecyclerView rcView = (RecyclerView) ViewFinder.findView(missingId, view);
            if(rcView != null) {
                // This id comes from the base library's R, not the app's R.
                missingId = com.alnolor.base.R.id.statusBarEmpty;
                if((StatusBarEmpty) ViewFinder.findView(missingId, view) != null) {
                    missingId = R.id.tvContinue;
                    TextViewExt tvContinue = (TextViewExt) ViewFinder.findView(missingId, view);
                    if(tvContinue != null) {
                        missingId = R.id.tvTitle;
                        if((TextViewExt) ViewFinder.findView(missingId, view) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new ResourceLoader(root, flAds, rcView, tvContinue, ((byte)9));
                            this.setContentView(root);
                            // The adapter gets an empty list and this activity as its context
                            // before it is attached to the RecyclerView.
                            WidgetChooseAdapter adapter = new WidgetChooseAdapter(((byte)5));
                            adapter.editMode = false;
                            adapter.items = new ArrayList<>();
                            adapter.editMode = true;
                            adapter.context = this;
                            this.languageAdapter = adapter;
                            this.languageAdapter.callback = new KeyBoardPINListener(this);
                            ((RecyclerView)this.binding.rcView).setLayoutManager(new WrapContentLinearLayoutManager());
                            ((RecyclerView)this.binding.rcView).setHasFixedSize(true);
                            ((RecyclerView)this.binding.rcView).setAdapter(this.languageAdapter);
                            ((ArrayList) this.languageAdapter.items).addAll(LocaleHelper.getAllLanguages());
                            this.languageAdapter.notifyDataSetChanged();
                            // A linear scan finds the first locale whose language code equals the
                            // saved one. For example, saved "fr" with the list [en, fr, de]
                            // scrolls to position 1. With no match, the list stays at the top.
                            int position = 0;
                            while(position < ((ArrayList) this.languageAdapter.items).size()) {
                                Locale locale = (Locale) ((ArrayList) this.languageAdapter.items).get(position);
                                if(locale.getLanguage().equals(BaseSettings.getInstance().language())) {
                                    ((RecyclerView)this.binding.rcView).getLayoutManager().scrollToPosition(position);
                                    break;
                                }

                                ++position;
                            }

                            ((TextViewExt)this.binding.tvContinue).setOnClickListener(new EditClickListener(this, ((byte)29)));
                            ((FrameLayout)this.binding.flAds).addView(NativeAdsManager.getLanguageAds());
                            // The results of both onboarding getters are discarded; they are
                            // called only while onboarding is still pending, and
                            // OnboardingActivity destroys the onboardingAds and onboardingFullAds
                            // slots in its onDestroy.
                            if(BaseSettings.getInstance().firstOnboard()) {
                                NativeAdsManager.getOnboardingAds();
                                NativeAdsManager.getOnboardingFullAds();
                            }

                            return;
                        }
                    }
                }
            }
        }

        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both language ad slots are destroyed and nulled, so NativeAdsManager keeps no destroyed
        // instance after this screen is gone.
        AdsNative adsNative = NativeAdsManager.languageAds;
        if(adsNative != null) {
            adsNative.destroy();
            NativeAdsManager.languageAds = null;
        }

        adsNative = NativeAdsManager.languageClickAds;
        if(adsNative != null) {
            adsNative.destroy();
            NativeAdsManager.languageClickAds = null;
        }
    }
}
