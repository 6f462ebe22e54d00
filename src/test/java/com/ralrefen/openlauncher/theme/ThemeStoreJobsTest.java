package com.ralrefen.openlauncher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.ThemeDetailActivity;
import com.ralrefen.openlauncher.activity.WidgetsThemeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.CatalogueServer;
import localserver.LocalServer;

/** The theme store: the catalogue server's categories become tabs, an item opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ThemeStoreJobsTest {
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

    static void idleUntil(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (!done.getAsBoolean() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storeListsTheCatalogueAndAnItemOpensItsDetail() {
        ThemeActivity store = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        idleUntil(() -> store.binding.shimmerLayout.getVisibility() == View.GONE);

        assertEquals(Arrays.asList("Popular", "Dark", "Clock widgets", store.getString(R.string.theme_wallpapers), "Pets"),
                store.categoryAdapter.getList());
        RecyclerView page = (RecyclerView) store.binding.viewPager.getChildAt(0);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        page.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("data"));
    }

    @Test
    public void widgetThemesListOnlyTheWidgetCategories() {
        ThemeActivity widgets = Robolectric.buildActivity(WidgetsThemeActivity.class).setup().get();
        idleUntil(() -> widgets.binding.shimmerLayout.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("Clock widgets"), widgets.categoryAdapter.getList());
    }
}
