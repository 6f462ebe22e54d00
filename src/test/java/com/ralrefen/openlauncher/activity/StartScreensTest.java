/*
 * Walks the first-run screens that follow the language choice under Robolectric: onboarding to
 * wallpaper, wallpaper to the purchase screen, the purchase screen to permissions, and permissions
 * to the home screen. Each test starts from a null BaseSettings singleton, and most of them assert
 * that leaving a step clears that step's first-run flag. The next helper advances the main looper
 * by one simulated second so delayed transitions can run, then returns the activity that was
 * started.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alnolor.base.utils.BaseSettings;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.start.OnboardingActivity;
import com.ralrefen.openlauncher.activity.start.PermissionActivity;
import com.ralrefen.openlauncher.activity.start.StartWallpaper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The first-run screens after the language. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private Application app;

    @Before
    public void freshSettings() {
        ReflectionHelpers.setStaticField(BaseSettings.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
    }

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void onboardingShowsFivePagesAndTheLastGoesOnToWallpaper() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp);
        assertEquals(5, pager.getAdapter().getCount());
        // On this screen back moves the pager forward, so four presses take it from page 0 to the
        // last page, 4.
        for (int i = 0; i < 4; i++) activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.getCurrentItem());
        // A fifth back on the last page leaves onboarding for StartWallpaper and clears the
        // onboard flag.
        activity.onBackPressed();
        assertEquals(StartWallpaper.class.getName(), next().getComponent().getClassName());
        assertFalse(BaseSettings.getInstance().firstOnboard());
    }

    @Test
    public void wallpaperStepGoesOnToTheIapScreen() {
        StartWallpaper activity = Robolectric.buildActivity(StartWallpaper.class).setup().get();
        activity.findViewById(R.id.tvSkip).performClick();
        Intent next = next();
        assertEquals(IAPActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromStartScreen", false));
        assertFalse(BaseSettings.getInstance().firstWallpaper());
    }

    @Test
    public void iapListsPricesSelectsBuysUnpaidAndCloseContinues() {
        Intent intent = new Intent(app, IAPActivity.class).putExtra("fromStartScreen", true);
        IAPActivity activity = Robolectric.buildActivity(IAPActivity.class, intent).setup().get();
        // Two seconds of looper time let the billing query deliver products before any option is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull("no products from billing", activity.firstProduct);
        ((View) activity.binding.option1Background.getParent()).performClick();
        assertSame(activity.firstProduct, activity.selectedProduct);
        ((View) activity.binding.tvBuy).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The purchase attempt leaves the user without premium, since nothing was paid.
        assertFalse(BaseSettings.getInstance().isPremium());
        // This clears any activities started by the purchase attempt, so that next() returns the
        // one opened by close.
        shadowOf(app).clearNextStartedActivities();
        ((View) activity.binding.ivClose).performClick();
        // Close continues the start flow to PermissionActivity, because the screen was opened with
        // fromStartScreen.
        assertEquals(PermissionActivity.class.getName(), next().getComponent().getClassName());
    }

    /** The third option is named for what it buys: the monthly subscription. */
    @Test
    public void iapThirdOptionIsTheMonthlySubscription() {
        Intent intent = new Intent(app, IAPActivity.class).putExtra("fromStartScreen", true);
        IAPActivity activity = Robolectric.buildActivity(IAPActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The option row's third child is its label, which is checked below against the product
        // selected.
        ViewGroup option = (ViewGroup) activity.binding.option3Background.getParent();
        option.performClick();
        assertEquals(IAPActivity.PRODUCT_MONTH, activity.selectedProduct.getProductId());
        assertEquals("Monthly", ((TextView) option.getChildAt(2)).getText().toString());
    }

    @Test
    public void permissionAsksOverlayThenNotificationAccessThenOpensHome() {
        // With overlay permission denied, the screen opens on the draw-over-apps step, whose title
        // is checked next.
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<PermissionActivity> c = Robolectric.buildActivity(PermissionActivity.class).setup();
        assertEquals(app.getString(R.string.permision_activity_draw_title),
                ((TextView) c.get().findViewById(R.id.tvTitle)).getText().toString());
        // Skipping the overlay step sends the user to the notification listener settings.
        c.get().findViewById(R.id.tvSkip).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, next().getAction());
        // Listing this package's NotificationService as an enabled listener and then pausing and
        // resuming the activity mimics the user returning from settings with access granted, after
        // which Home is expected to open.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.ralrefen.openlauncher.service.NotificationService");
        c.pause().resume();
        Intent home = next();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(BaseSettings.getInstance().firstPermission());
    }
}
