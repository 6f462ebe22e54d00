/*
 * Checks the overlays that Home draws over its desktop. They are the optimizing panel after an app
 * install, its absence for premium buyers, the permission sheet, the first run's setting-up screen
 * and the warning for a wallpaper smaller than the screen. setUp installs and loads apps, and
 * startHome builds Home from a home intent. Each wait hands HomeTest.await a supplier that returns
 * the view once its visibility matches, and null before that. The premium test ends by releasing
 * billing and clearing the purchase flag so later tests do not inherit it.
 */
package com.ralrefen.openlauncher.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.alnolor.base.manager.BillingManager;
import com.alnolor.base.utils.BaseSettings;
import com.android.billingclient.api.BillingClient;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.HomeTest;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.AppSettings;

/** Home's overlays. */
@RunWith(RobolectricTestRunner.class)
public class HomeOverlaysTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HomeTest.installAndLoadApps();
    }

    private ActivityController<Home> startHome() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.getPackageName());
        return Robolectric.buildActivity(Home.class, home).setup();
    }

    /** A second app is installed while Home runs: the system lists it and broadcasts its package. */
    private void installNotes() {
        // Builds a LauncherActivityInfo through its non-public constructor by reflection, lists it
        // in the shadow LauncherApps, then broadcasts PACKAGE_ADDED with a package: URI, as the
        // system does after an install.
        ActivityInfo info = new ActivityInfo();
        info.packageName = "com.example.notes";
        info.name = "com.example.notes.Main";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(info, new IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle());
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), ReflectionHelpers.callConstructor(
                LauncherActivityInfo.class, ClassParameter.from(android.content.Context.class, app),
                ClassParameter.from(LauncherActivityInfoInternal.class, internal)));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
    }

    @Test
    public void anInstalledAppIsOptimizedThenOffersItsLaunchAndCloses() throws Exception {
        Home home = startHome().get();
        installNotes();

        HomeOptimizing optimizing = home.homeViewHolder.homeOptimizing;
        // The panel shows for the added package.
        assertNotNull(HomeTest.await(() -> optimizing.getVisibility() == View.VISIBLE ? optimizing : null));
        assertEquals("com.example.notes", optimizing.app.getPackageName());
        // the pass runs to 200, then the panel of the added app replaces the progress
        assertNotNull(HomeTest.await(() -> optimizing.binding.llAppAdded.getVisibility() == View.VISIBLE ? optimizing : null));
        // The progress must reach 200 before the added-app panel takes its place.
        assertEquals(200, optimizing.binding.pbLoading.getProgress());
        optimizing.binding.appAddedIvLaunch.performClick();
        // The launch is waited for because the start may be posted rather than immediate.
        Intent started = HomeTest.await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals("com.example.notes.Main", started.getComponent().getClassName());
        optimizing.binding.ivClose.performClick();
        assertNotNull(HomeTest.await(() -> optimizing.getVisibility() == View.GONE ? optimizing : null));
    }

    @Test
    public void premiumUsersGetNoOptimizingOverlay() throws Exception {
        HomeOptimizing optimizing = startHome().get().homeViewHolder.homeOptimizing;
        // Billing starts and the looper runs, so the purchase reported next is delivered to the
        // app.
        BillingManager.initBillingClient(null, "IAP_screen", false);
        shadowOf(Looper.getMainLooper()).idle();
        try {
            BillingClient.reportTestPurchase("premium_version", BillingClient.ProductType.INAPP);
            shadowOf(Looper.getMainLooper()).idle();
            installNotes();
            // The app is recorded on the overlay even though the overlay stays hidden, which
            // separates "skipped for premium" from "never noticed".
            assertNotNull(HomeTest.await(() -> optimizing.app));
            assertEquals(View.GONE, optimizing.getVisibility());
        } finally {
            BillingManager.release();
            BaseSettings.getInstance().setPurchase("premium_version", false);
        }
    }

    @Test
    public void permissionSheetAsksTheApiLevelsPermissionsUntilRefused() throws Exception {
        ActivityController<Home> controller = startHome();
        HomeRequestPermission sheet = controller.get().homeViewHolder.homeRequestPermission;
        assertEquals(View.VISIBLE, sheet.getVisibility());
        sheet.binding.tvAgree.performClick();
        // Agree asks for this API level's media, phone state and notification permissions in one
        // request.
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions);
        assertNotNull(HomeTest.await(() -> sheet.getVisibility() == View.GONE ? sheet : null));
        // still not granted: back on Home it asks again, until the user cancels it for good
        controller.pause().resume();
        assertEquals(View.VISIBLE, sheet.getVisibility());
        sheet.binding.tvCancel.performClick();
        // Cancel stores the deny flag, and with it set, later resumes keep the sheet hidden.
        assertTrue(AppSettings.get().getBool(R.string.pref_key__deny_home_permission, false));
        assertNotNull(HomeTest.await(() -> sheet.getVisibility() == View.GONE ? sheet : null));
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, sheet.getVisibility());
    }

    @Test
    public void firstRunShowsSettingUpUntilTheAppsAreListed() throws Exception {
        HomeSettingUp settingUp = startHome().get().homeViewHolder.homeSettingUp;
        assertEquals(View.VISIBLE, settingUp.getVisibility());
        assertNotNull(HomeTest.await(() -> settingUp.getVisibility() == View.GONE ? settingUp : null));
        // Setting up hides only after reaching 100%.
        assertEquals("100%", settingUp.binding.tvProgress.getText().toString());
        // A second Home, after the first run has finished, skips setting up.
        assertEquals(View.GONE, startHome().get().homeViewHolder.homeSettingUp.getVisibility());
    }

    @Test
    public void aWallpaperSmallerThanTheScreenIsWarnedOfUntilDontShow() throws Exception {
        // A 90x160 wallpaper is smaller than the screen, which triggers the warning.
        WallpaperManager.getInstance(app).setBitmap(Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888), null, true, WallpaperManager.FLAG_SYSTEM);
        ActivityController<Home> controller = startHome();
        HomeWarningBlur warning = controller.get().homeViewHolder.homeWarningBlur;
        assertEquals(View.GONE, warning.getVisibility()); // after the first run's setting up
        assertNotNull(HomeTest.await(() -> warning.getVisibility() == View.VISIBLE ? warning : null));
        warning.binding.tvSelect.performClick();
        Intent select = shadowOf(app).getNextStartedActivity();
        // Select starts a chooser whose wrapped intent is ACTION_SET_WALLPAPER.
        assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) select.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertNotNull(HomeTest.await(() -> warning.getVisibility() == View.GONE ? warning : null));
        // Each button hides the warning, so it is shown again directly before the next button is
        // tried.
        controller.get().showWarningBlurIfNeeded();
        warning.binding.tvCustom.performClick();
        Intent custom = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsLSLayout.class.getName(), custom.getComponent().getClassName());
        // The custom button opens the lock screen layout settings with style 1.
        assertEquals(1, custom.getIntExtra("style", 0));
        assertNotNull(HomeTest.await(() -> warning.getVisibility() == View.GONE ? warning : null));
        controller.get().showWarningBlurIfNeeded();
        warning.binding.tvDont.performClick();
        assertNotNull(HomeTest.await(() -> warning.getVisibility() == View.GONE ? warning : null));
        controller.get().showWarningBlurIfNeeded();
        // After "don't show", asking again leaves the warning hidden.
        assertEquals(View.GONE, warning.getVisibility());
    }
}
