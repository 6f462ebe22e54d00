/*
 * Checks the theme store against a local HTTP server that serves the catalogue JSON. Its URL
 * reaches the app through the "base.local.server" system property, set once before any test. Each
 * test builds an activity and idles the main looper until a loading view hides or a condition
 * holds. It then clicks list items, detail buttons, dialogs and interstitials, and checks the
 * started intents, the saved settings and the applied icons and backgrounds. The pet and detail
 * tests first reset shared singletons and clear AdsInter's static "maps" field before they start
 * their activity.
 */
package com.ralrefen.openlauncher.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.ads.AdsInter;
import com.alnolor.base.utils.BaseSettings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.ThemeDetailActivity;
import com.ralrefen.openlauncher.activity.WidgetDetailActivity;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.activity.WidgetsThemeActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsPet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.CatalogueServer;
import localserver.LocalServer;
import unnamed.AppSettings;

/** The theme store: the catalogue server's categories become tabs, an item opens its detail, which installs or applies; widget themes; pets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeStoreJobsTest {
    /**
     * Runs once for the class. Port 0 lets the OS pick a free port, and the real URL is read back
     * from the server. Any failure is rethrown as IllegalStateException, so the class fails before
     * a test can run without the property set.
     */
    @BeforeClass
    public static void serveLocally() {
        try {
            LocalServer local = new LocalServer(0);
            new CatalogueServer(new File("stubs/localserver/catalogue.json")).register(local.server);
            System.setProperty("base.local.server", local.url());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks the condition before each step, so a condition that already holds costs no idling.
     * Otherwise it advances the main looper 100 ms at a time until the condition holds or 15 s of
     * real time pass. It returns quietly on timeout, so callers must assert the outcome
     * themselves.
     */
    static void idleUntil(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (!done.getAsBoolean() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void storeListsTheCatalogueAndAnItemOpensItsDetail() {
        ThemeActivity store = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // The shimmer layout turning GONE marks the end of the catalogue load.
        idleUntil(() -> store.binding.shimmerLayout.getVisibility() == View.GONE);

        // The tabs follow the catalogue's order, but the wallpapers tab takes its title from a
        // string resource, not from the server.
        assertEquals(Arrays.asList("Popular", "Dark", "Clock widgets", store.getString(R.string.theme_wallpapers), "Pets"),
                store.categoryAdapter.getList());
        // The view pager's first child is the list of the first tab.
        firstItem((RecyclerView) store.binding.viewPager.getChildAt(0)).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("data"));
    }

    /**
     * Forces an exact 1080x1920 measure and layout so the RecyclerView binds its holders. Without
     * a layout pass, findViewHolderForAdapterPosition(0) gives null and the call below fails.
     */
    static View firstItem(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void widgetThemesListOnlyTheWidgetCategoriesAndInstallFromTheStore() {
        // WidgetsThemeActivity is assignable to ThemeActivity, so it reuses the same binding and
        // category adapter.
        ThemeActivity widgets = Robolectric.buildActivity(WidgetsThemeActivity.class).setup().get();
        idleUntil(() -> widgets.binding.shimmerLayout.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("Clock widgets"), widgets.categoryAdapter.getList());
        firstItem((RecyclerView) widgets.binding.viewPager.getChildAt(0)).performClick();
        // Robolectric does not launch a started activity, so the recorded intent is used to build
        // the detail screen.
        WidgetDetailActivity detail = Robolectric.buildActivity(WidgetDetailActivity.class, shadowOf(widgets).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.widget_detail_tvInstall).performClick();
        assertEquals("market://details?id=com.example.widget.flip", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void settingsListsThePetsAndAPetOpensItsDetailAfterTheInterstitial() {
        IconPackManagerTest.freshSingletons();
        ReflectionHelpers.setStaticField(AdsInter.class, "maps", new HashMap<>());
        SettingsPet pets = Robolectric.buildActivity(SettingsPet.class).setup().get();
        // Both conditions are needed: the list must be filled and the progress bar hidden.
        idleUntil(() -> !pets.petItems.isEmpty() && pets.findViewById(R.id.settings_pet_pb).getVisibility() == View.GONE);
        assertEquals("Cat", pets.petItems.get(0).getName());
        // The click does not start the detail at once: the intent is recorded only after the
        // interstitial is closed.
        firstItem(pets.findViewById(R.id.settings_pet_rcView)).performClick();
        closeInterstitial(pets);
        Intent next = shadowOf(pets).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromSetting", false));
    }

    /** Waits for the inter_theme_detail interstitial to show and its native ad's close to appear, and closes it. */
    static void closeInterstitial(Activity activity) {
        // A one-element array lets the lambda store the found view, since lambdas can only read
        // effectively final locals.
        View[] close = new View[1];
        // The lookup runs again on each step because the close button is added only after the ad
        // loads.
        idleUntil(() -> (close[0] = activity.findViewById(com.alnolor.base.R.id.ivClose)) != null && close[0].getVisibility() == View.VISIBLE);
        // The recorded analytics events must include a success status for this interstitial before
        // it is closed.
        assertTrue(FirebaseAnalytics.getInstance(activity).events.stream()
                .anyMatch(e -> "success_inter_theme_detail".equals(e.params.getString("ad_status"))));
        close[0].performClick();
        // Runs the work that the close click posts, such as starting the next activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailInstallsFromTheStoreThenAppliesAfterTheInterstitialAndRestarts() throws Exception {
        IconPackManagerTest.freshSingletons();
        ReflectionHelpers.setStaticField(AdsInter.class, "maps", new HashMap<>());
        // The item carries only an id and a name, so the detail has to fetch its package name,
        // which the wait below checks.
        ThemeCategory.ThemeItem item = new Gson().fromJson("{\"id\":1,\"name\":\"Ocean\"}", ThemeCategory.ThemeItem.class);
        ActivityController<ThemeDetailActivity> controller = Robolectric.buildActivity(ThemeDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThemeDetailActivity.class).putExtra("data", item)).setup();
        ThemeDetailActivity detail = controller.get();
        idleUntil(() -> IconPackManagerTest.PKG.equals(detail.packageName));
        assertEquals(detail.getString(R.string.theme_install), detail.binding.button.getText().toString());
        detail.binding.button.performClick();
        // While the pack is not installed, the button reads Install and opens the store page of
        // the package.
        assertEquals("market://details?id=" + IconPackManagerTest.PKG, shadowOf(detail).getNextStartedActivity().getDataString());

        IconPackManagerTest.installPack();
        // Pausing and resuming lets the detail see that the pack is now installed, so the same
        // button now applies it.
        controller.pause().resume();
        detail.binding.button.performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The first choice in the dialog is picked. The interstitial follows, then a confirming
        // dialog whose positive button applies the theme.
        shadowOf(choice).clickOnItem(0);
        closeInterstitial(detail);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        IconPackManagerTest.withoutExit(() -> idleUntil(detail::isFinishing));

        assertTrue(detail.isFinishing());
        // A scheduled alarm is what restarts the launcher after the activity finishes.
        assertNotNull(shadowOf(detail.getSystemService(AlarmManager.class)).getNextScheduledAlarm()); // restart
        assertEquals(IconPackManagerTest.PKG, AppSettings.get().getIconPack());
        assertEquals(0xFF112233, AppSettings.get().getLabelColor());
        assertEquals(0xFF445566, AppSettings.get().notificationTitleColor());
        // The theme's font is copied into app storage and made the current font.
        assertTrue(new File(detail.getFilesDir(), "fonts/regular.tff").exists()); // configApply.usingFont
        assertEquals("Custom", BaseSettings.getInstance().currentFont());
        IconPackManager pack = IconPackManager.get();
        App notes = new App("Notes", IconPackManagerTest.NOTES, IconPackManagerTest.NOTES + ".Main");
        // The Notes icon now comes from the pack, as its pixel colour shows.
        assertEquals(IconPackManagerTest.PINK, ((BitmapDrawable) pack.getIcon(notes)).getBitmap().getPixel(1, 1));
        ThemeBackground dock = new ThemeBackground(detail);
        // The dock background from the applied theme config becomes a two-colour gradient.
        ThemeBackground.applyThemeBackground(dock, pack.themeConfig.dock.getBackground(), true);
        assertArrayEquals(new int[] {IconPackManagerTest.BLUE, IconPackManagerTest.GREEN}, ((GradientDrawable) dock.getBackground()).getColors());
    }
}
