/*
 * First-run step that offers the bundled wallpaper and then moves on to whichever first-run screen
 * is still pending. onCreate skips straight ahead when the wallpaper step is already done.
 * Otherwise Skip, Apply and Back all end in openNextScreen. That method marks the step done, then
 * starts exactly one of the purchase screen, the permission screen or the home screen, in that
 * order of priority, and finishes this activity.
 */
package com.ralrefen.openlauncher.activity.start;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.IAPActivity;

import unnamed.LauncherUtils;

/**
 * First-run wallpaper step: shows the launcher's wallpaper, sets it on the home screen when the
 * user accepts, and goes on with the first run either way.
 */
public class StartWallpaper extends BaseAdsActivity {

    public final void openNextScreen() {
        // The step is marked before any branch, so onCreate's firstWallpaper check sends later
        // starts straight on, even if starting the next screen fails below.
        BaseSettings.getInstance().setFirstWallpaper();
        // Each branch starts at most one screen and returns, so a pending purchase screen is shown
        // before a pending permission screen.
        if (BaseSettings.getInstance().firstIAPScreen()) {
            try {
                Intent intent = new Intent(this, IAPActivity.class);
                intent.putExtra("fromStartScreen", true);
                startActivity(intent);
            } catch (Exception e) {
                Log.e("start IAPActivity", e);
            }
            // Finishing still happens when the start threw; the failure is only logged, and the
            // first run continues without that screen.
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
        // Back acts like Skip: it leaves the step without touching the wallpaper.
        this.openNextScreen();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the step is already done, no layout is inflated; openNextScreen finishes the
        // activity at once.
        if (!BaseSettings.getInstance().firstWallpaper()) {
            this.openNextScreen();
            return;
        }
        setContentView(R.layout.activity_start_wallpaper);
        findViewById(R.id.tvSkip).setOnClickListener(view -> openNextScreen());
        findViewById(R.id.tvApply).setOnClickListener(view -> {
            try {
                // The resource is decoded and set on the main thread; any failure to decode or set
                // is only logged, and the flow goes on exactly as with Skip.
                WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.start_wallpaper));
            } catch (Exception e) {
                Log.e("set start wallpaper", e);
            }
            openNextScreen();
        });
    }
}
