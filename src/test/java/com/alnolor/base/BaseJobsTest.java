/*
 * Robolectric tests of the base library's startup, ads, fonts, update dialog and premium purchase.
 * When the class loads, before any test, a static block starts a LocalServer and registers the
 * shared ConfigServer on it. It publishes the server's URL under
 * BaseApplication.LOCAL_SERVER_PROPERTY. Tests wait for background results with await, which
 * drives the main looper and parks between checks.
 */
package com.alnolor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.alnolor.base.activity.UpgradePremiumActivity;
import com.alnolor.base.ads.AdsBanner;
import com.alnolor.base.ads.AdsInter;
import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.ads.AdsListener;
import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseSettings;
import com.android.billingclient.api.BillingClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import localserver.ConfigServer;
import localserver.LocalServer;

/** Jobs of the base library, from the program's start, with the config server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class BaseJobsTest {
    static final ConfigServer CONFIG = new ConfigServer("{\"update\":{\"title\":\"New version\",\"description\":\"d\","
            + "\"type\":\"market\",\"url_store\":\"market://details?id=x\",\"offset_show\":0,\"status\":2,\"version\":\"9\"}}", "VN");

    static {
        try {
            LocalServer server = new LocalServer(0);
            CONFIG.register(server.server);
            System.setProperty(BaseApplication.LOCAL_SERVER_PROPERTY, server.url());
        } catch (Exception e) {
            // A failure here stops the class from loading, so every test errors instead of running
            // without a server.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns as soon as done holds. Otherwise it asserts done once more after the last poll, so a
     * condition that never turns true fails the test rather than hanging it.
     */
    private static void await(BooleanSupplier done) {
        // bounded by polls (about 20 s), not by clocks: the app's background tasks move Robolectric's clock
        for (int i = 0; i < 20000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(1_000_000); // lets the background executor run
        }
        assertTrue(done.getAsBoolean());
    }

    private static BaseApplication app() {
        return BaseApplication.getInstance();
    }

    @Test
    public void startLoadsTheServerConfigAndCountry() {
        await(() -> "New version".equals(app().getBaseConfig().getUpdate().getTitle()));
        // The server sends "VN", but the stored country is expected in lower case.
        await(() -> "vn".equals(BaseSettings.getInstance().countryIpInfo()));
        assertTrue(app().widthPixels > 0);
        // CONFIG.requests holds the paths the server received, which shows the config came from
        // control-new.php with a code query.
        assertTrue(CONFIG.requests.stream().anyMatch(r -> r.startsWith("/control-new.php?code=")));
    }

    @Test
    public void remoteConfigCompletesWithTheXmlDefaults() {
        boolean[] done = {false};
        // A one-element array is used because a lambda cannot assign a local variable.
        RemoteConfigManager.get(() -> done[0] = true);
        await(() -> done[0]);
        assertTrue(RemoteConfigManager.get().splashLoadingTime() > 0);
    }

    @Test
    public void anInterstitialLoadsShowsAndIsDismissedWithItsEventsRecorded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsInter inter = AdsInter.get();
        inter.load();
        await(inter::isReady);
        int[] calls = new int[2];
        inter.show(activity, new AdsListener() {
            @Override
            public void onAdShowedFullScreenContent() {
                calls[0]++;
            }

            @Override
            public void onShowAdComplete() {
                calls[1]++;
            }
        }, false, false, "test", false);
        // onAdShowedFullScreenContent fires inside show, but onShowAdComplete fires only after the
        // looper advances six seconds, so dismissal runs as a delayed main-thread task.
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, calls[1]);
        assertFalse(Adjust.tracked.isEmpty()); // the paid event's revenue
        assertTrue(FirebaseAnalytics.getInstance(app()).events.stream().anyMatch(e -> e.name.equals("ad_inter_status")));
    }

    @Test
    public void bannerAndNativeViewsFromXmlShowTheirAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup clock = (ViewGroup) LayoutInflater.from(activity).inflate(com.launcher.launcher2022.R.layout.activity_main_clock, null);
        AdsBanner banner = clock.findViewById(com.launcher.launcher2022.R.id.adsBanner);
        assertEquals(View.VISIBLE, banner.getChildAt(1).getVisibility()); // the shimmer over the banner
        // No load call is made; the banner starts loading when inflated from XML, and the shimmer
        // goes GONE once its ad arrives.
        await(() -> banner.getChildAt(1).getVisibility() == View.GONE);
        assertTrue(banner.isLoaded());
        ViewGroup weather = (ViewGroup) LayoutInflater.from(activity).inflate(com.launcher.launcher2022.R.layout.activity_weather_page, null);
        AdsNative nativeView = weather.findViewById(com.launcher.launcher2022.R.id.adsNative);
        assertEquals(View.INVISIBLE, nativeView.getChildAt(0).getVisibility()); // template waits for its ad
        // The native view is told to load here; its template, child 0, must become VISIBLE with a
        // non-empty headline.
        nativeView.load();
        await(() -> nativeView.getChildAt(0).getVisibility() == View.VISIBLE);
        TextView headline = nativeView.findViewById(R.id.ad_headline);
        assertFalse(headline.getText().toString().isEmpty());
    }

    @Test
    public void everyFontLoadsFromTheAssets() {
        for (BaseTypeface.STYLE style : BaseTypeface.getAlls()) {
            assertNotNull(style.name(), style.getRegular());
            assertNotNull(style.name(), style.getBold());
        }
    }

    @Test
    public void theForcedUpdateDialogOpensTheStore() {
        // Builds the activity only after the server's status-2 update has arrived, so
        // processUpdate works on that entry.
        await(() -> app().getBaseConfig().getUpdate().getStatus() == 2);
        BaseHomeActivity home = Robolectric.buildActivity(BaseHomeActivity.class).setup().get();
        home.processUpdate();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility()); // forced: no "No"
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must start an activity whose data is the server's store URL.
        Intent store = shadowOf(app()).getNextStartedActivity();
        assertEquals("market://details?id=x", store.getDataString());
    }

    @Test
    public void upgradeCloseFinishes() {
        UpgradePremiumActivity activity = Robolectric.buildActivity(UpgradePremiumActivity.class).setup().get();
        activity.findViewById(R.id.search_ivClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upgradeStaysUnpaidUntilTheStoreReportsAPurchaseThenNoAdShows() {
        UpgradePremiumActivity activity = Robolectric.buildActivity(UpgradePremiumActivity.class).setup().get();
        View ok = activity.findViewById(R.id.activity_upgrade_premium_tvOk);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // connect, product lookup, flow: the user cancels
        // After the cancelled flow, the user is still not premium and the screen stays open.
        assertFalse(BaseSettings.getInstance().isPremium());
        assertFalse(activity.isFinishing());
        try {
            // The reported purchase must at once set premium and finish the screen. Because
            // completed is checked right after show returns, an interstitial must then complete
            // immediately, with no ad.
            BillingClient.reportTestPurchase("subs_premium_month", BillingClient.ProductType.SUBS);
            assertTrue(BaseSettings.getInstance().isPremium());
            assertTrue(activity.isFinishing());
            boolean[] completed = {false};
            AdsInter.get().show(activity, new AdsListener() {
                @Override
                public void onShowAdComplete() {
                    completed[0] = true;
                }
            }, false, false, "premium", false);
            assertTrue(completed[0]);
        } finally {
            // Empties BillingClient's static OWNED list and clears the purchase, so later tests
            // start unpaid even when an assertion above failed.
            ReflectionHelpers.<List<?>>getStaticField(BillingClient.class, "OWNED").clear();
            BaseSettings.getInstance().setPurchase("subs_premium_month", false); // the settings outlive the test
        }
    }
}
