/*
 * Checks the Today view that Home shows left of the first desktop page, and the widgets placed
 * there or on the desktop. Each test starts Home with one notes package and waits until the app
 * manager lists it. The widget tests register the app's battery provider with the shadow
 * AppWidgetManager and open WidgetChoose from the add button. They pick the battery row and its
 * one size option, then answer the bind request. A subclassed AppWidgetHost, stored in the static
 * Home.appWidgetHost, records each deleted widget id instead of deleting it. The tests then check
 * placement, the database rows, removal and which ids were freed.
 */
package com.ralrefen.openlauncher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.WidgetChoose;
import com.ralrefen.openlauncher.al.AppLibraryTest;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.IconPackManagerTest;
import com.ralrefen.openlauncher.widget.WidgetContainer;
import com.ralrefen.openlauncher.widget.SMChild;
import com.ralrefen.openlauncher.widgets.receiver.Battery21Provider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.ContainerType;
import unnamed.HomeDatabase;
import unnamed.ItemMenu;
import unnamed.RecentAppsWidget;
import unnamed.WgcType;

/** The Today view left of the first page, and widgets added to it. */
@RunWith(RobolectricTestRunner.class)
public class SlideMenuTest {
    static final String PKG = "com.demo.notes";
    Home home;

    @Before
    public void start() throws Exception {
        // Blocks until the app manager has loaded the notes package, so later lookups and the
        // recent apps row can find it.
        home = AppLibraryTest.startHome(PKG);
        AppLibraryTest.await(() -> unnamed.AppManager.getInstance(home).findAppByPackage(PKG) != null);
    }

    /**
     * A depth-first search that returns the first RecentAppsWidget in the tree, or null when there
     * is none.
     */
    static RecentAppsWidget recentWidget(View v) {
        if (v instanceof RecentAppsWidget) return (RecentAppsWidget) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecentAppsWidget found = recentWidget(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void todayViewShowsStoredWidgetsRecentAppsAndEdits() throws Exception {
        // The suggestion widget row is stored at cell 0,0 of the SlideMenu container before the
        // menu is shown, so the menu finds it when it loads.
        Item recent = Item.newWGCItem(WgcType.SUGGESTION);
        recent.x = 0;
        recent.y = 0;
        HomeDatabase.getInstance().insertItemRow(recent, 0, ContainerType.SlideMenu);
        home.showSlideMenu(false);
        shadowOf(Looper.getMainLooper()).idle();
        SlideMenu menu = home.binding.slideMenu;
        SMChild grid = menu.getSmChild();
        // One child: the single stored widget.
        assertEquals(1, grid.getChildCount());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.rlBannerTheme).getVisibility());
        RecentAppsWidget widget = recentWidget(grid);
        // Inserting a recent app row alone changes nothing on screen until refreshRecent reloads
        // it.
        com.ralrefen.openlauncher.Application.instance.getDatabase().insertRecentApp(PKG, "0");
        menu.refreshRecent(); // loads in the background, then "action_update_recent" refreshes the widget
        // The wait ends once exactly one recent app is listed.
        assertNotNull("recent apps not shown", AppLibraryTest.await(() -> widget.recentView.apps.size() == 1));
        assertEquals(PKG, widget.recentView.apps.get(0).getPackageName());
        menu.findViewById(R.id.tvEdit).performClick();
        assertTrue(home.editMode);
    }

    @Test
    public void draggingSidewaysClosesIt() {
        home.showSlideMenu(false);
        SlideMenu menu = home.binding.slideMenu;
        // A second of idling lets the opening animation end at translation 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, menu.getTranslationX(), 0.1f);
        long t = SystemClock.uptimeMillis();
        // A swipe from x=300 to x=60, 240 px left with 5 px of drift, released 400 ms after the
        // down event.
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 205, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 60, 205, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Width is checked first so that the next assertion cannot pass trivially with width 0.
        assertTrue(menu.getWidth() > 0);
        // After the close animation the menu sits a full width to the left, fully off screen.
        assertEquals(-menu.getWidth(), menu.getTranslationX(), 0.1f);
    }

    /** The app's 2x1 battery widget, listed as an installed provider (of the user's profile and of all). */
    static void installBatteryProvider(Application app) {
        // minWidth 110 and minHeight 40 describe the 2x1 size that the chooser offers as its
        // single option.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, Battery21Provider.class);
        info.minWidth = 110;
        info.minHeight = 40;
        info.providerInfo = new android.content.pm.ActivityInfo();
        info.providerInfo.applicationInfo = app.getApplicationInfo();
        info.providerInfo.packageName = app.getPackageName();
        info.providerInfo.nonLocalizedLabel = "Battery";
        // Registered both per profile and globally, so queries of either kind list the provider.
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvidersForProfile(android.os.Process.myUserHandle(), info);
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(info);
    }

    /** A theme applied with its widgets: the theme's battery widget is bound and placed on its desktop page. */
    @Test
    public void aThemesWidgetIsPlacedOnItsDesktopPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installBatteryProvider(app);
        // Binding is allowed here, so the theme's widget binds without a user prompt.
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);
        IconPackManagerTest.installPack();
        AppSettings.get().setIconPack(IconPackManagerTest.PKG);
        // Applying the installed pack places the theme's widgets as part of the init.
        IconPackManager.init(false, false, true);
        Item placed = null;
        // Keeps the tag of the last WidgetContainer on page 0. If none is found it stays null and
        // the next line fails.
        for (View v : home.binding.desktop.getPages().get(0).getAllCells()) {
            if (v instanceof WidgetContainer) placed = (Item) v.getTag();
        }
        assertEquals(Item.Type.WIDGET, placed.getType());
        assertEquals(Battery21Provider.class.getName(), AppWidgetManager.getInstance(app).getAppWidgetInfo(placed.intValue).provider.getClassName());
        try (Cursor c = HomeDatabase.getInstance().database.rawQuery("SELECT x, y, page FROM home WHERE desktop = 1 AND type = 'WIDGET'", null)) {
            assertTrue(c.moveToFirst());
            // Joins x, y and page into one string so one assertion shows all three: column 0, row
            // 2, page 0.
            assertEquals("0 2 0", c.getInt(0) + " " + c.getInt(1) + " " + c.getInt(2));
        }
    }

    /** The chooser opened from the Today view's add button, the battery row picked, its 2x1 size tapped. */
    WidgetChoose chooseBatteryWidget(ArrayList<Integer> freed) {
        Application app = RuntimeEnvironment.getApplication();
        // The host id is 1024. The override records freed ids instead of releasing them, and Home
        // and the chooser share it through the static field.
        Home.appWidgetHost = new AppWidgetHost(app, 1024) {
            @Override
            public void deleteAppWidgetId(int id) {
                freed.add(id);
            }
        };
        installBatteryProvider(app);
        home.showSlideMenu(false);
        home.binding.slideMenu.findViewById(R.id.tvAddWidget).performClick();
        // The add button starts WidgetChoose, which Robolectric only records, so it is built from
        // that intent.
        Intent open = shadowOf(app).getNextStartedActivity();
        WidgetChoose chooser = Robolectric.buildActivity(WidgetChoose.class, open).setup().get();
        chooser.findViewById(R.id.llBattery).performClick();
        // The battery provider offers exactly one size.
        assertEquals(1, chooser.binding.llPanelOptions.getChildCount());
        chooser.binding.llPanelOptions.getChildAt(0).performClick();
        return chooser;
    }

    @Test
    public void chosenWidgetIsBoundPlacedInTheTodayViewAndStored() {
        ArrayList<Integer> freed = new ArrayList<>();
        WidgetChoose chooser = chooseBatteryWidget(freed);
        // the system asks the user to allow binding; allowed
        Intent bind = shadowOf(chooser).getNextStartedActivityForResult().intent;
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.getAction());
        int id = bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        shadowOf(chooser).receiveResult(bind, Activity.RESULT_OK, null);
        assertTrue(chooser.isFinishing());
        assertEquals(1, home.binding.slideMenu.getSmChild().getChildCount());
        try (Cursor c = HomeDatabase.getInstance().database.rawQuery(
                "SELECT type, data FROM home WHERE desktop = 2 AND state = 1", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("WIDGET", c.getString(0));
            // The data column joins the widget id with the 2x1 size: id 7 would be stored as
            // "7#2#1".
            assertEquals(id + "#2#1", c.getString(1));
        }
        // A granted bind keeps its id, so nothing is freed.
        assertTrue(freed.isEmpty());
    }

    /** A long press on a placed widget opens its item menu; Remove: its view and row go and its id is freed. */
    @Test
    public void removingAPlacedWidgetFreesItsIdAndRow() {
        ArrayList<Integer> freed = new ArrayList<>();
        WidgetChoose chooser = chooseBatteryWidget(freed);
        Intent bind = shadowOf(chooser).getNextStartedActivityForResult().intent;
        shadowOf(chooser).receiveResult(bind, Activity.RESULT_OK, null);
        SMChild grid = home.binding.slideMenu.getSmChild();
        View widget = grid.getChildAt(0);
        assertTrue(widget.performLongClick());
        RecyclerView menu = ItemMenu.popup.getContentView().findViewById(R.id.rcMenu);
        // The popup's list is measured and laid out by hand so its view holders exist and can be
        // clicked.
        menu.measure(0, 0);
        menu.layout(0, 0, 500, 2000);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            // Clicks each entry of view type 5, the Remove action.
            if (menu.getAdapter().getItemViewType(i) == 5) menu.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // Exactly the bound id is freed, once.
        assertEquals(java.util.List.of(bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)), freed);
        assertEquals(0, grid.getChildCount());
        try (Cursor c = HomeDatabase.getInstance().database.rawQuery("SELECT type FROM home WHERE desktop = 2", null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void refusedBindFreesTheWidgetId() {
        ArrayList<Integer> freed = new ArrayList<>();
        WidgetChoose chooser = chooseBatteryWidget(freed);
        Intent bind = shadowOf(chooser).getNextStartedActivityForResult().intent;
        // A refused bind frees the id that was allocated for it and places nothing.
        shadowOf(chooser).receiveResult(bind, Activity.RESULT_CANCELED, null);
        assertEquals(java.util.List.of(bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)), freed);
        assertEquals(0, home.binding.slideMenu.getSmChild().getChildCount());
    }
}
