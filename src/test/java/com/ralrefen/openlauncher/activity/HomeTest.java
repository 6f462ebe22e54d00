/*
 * Robolectric tests that start the launcher's Home activity from a HOME intent and check how it
 * reacts to taps, search, the app library, settings screens, package broadcasts, edit-mode drags,
 * the item menu and lock-screen callbacks. Before each test, setUp waits for any earlier app load,
 * installs one launchable app, clears the static singletons and starts a fresh AppManager load.
 * startHomeController then resolves the HOME intent, waits for that load, builds Home, and waits
 * until background tasks and the main looper are quiet. Background work runs on a real executor,
 * so tests poll with await rather than idling the looper once. Tests look up icons by label with
 * icon, which scans desktop and dock pages.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.dao.BaseTypeface;
import com.launcher.launcher2022.R;
import com.lorlarix.appcon.calculator.CalculatorActivity;
import com.lorlarix.appcon.calendar.ViewCalendarActivity;
import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.photo.PhotosActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsAppDefault;
import com.ralrefen.openlauncher.activity.settings.SettingsDock;
import com.ralrefen.openlauncher.activity.settings.SettingsFontsDetail;
import com.ralrefen.openlauncher.activity.settings.SettingsTransformer;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.view.Desktop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.Supplier;

import unnamed.AppItemView;
import unnamed.AppManager;
import unnamed.AppSettings;
import unnamed.CellContainer;
import unnamed.HomeDatabase;
import unnamed.ItemMenu;

/** The home screen from a HOME press. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Package of the single app that setUp installs; its label is the same string, so tests find
     * its icon by this value.
     */
    public static final String PKG = "com.demo.notes";
    /** The label the host's LauncherActivityInfo reports for it. */
    static final String LABEL = PKG;

    /** Installs one launchable app, as the system's LauncherApps and PackageManager list it. */
    public static void installApp(Application app) {
        // Delegates to AppLibraryTest's installer; tapping the resulting icon is expected to start
        // the component PKG + ".Main".
        com.ralrefen.openlauncher.al.AppLibraryTest.installApp(app, PKG);
    }

    /** Idles the looper (background tasks run for real) until the condition holds, bounded. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // Each round advances 100 ms of looper time and sleeps 50 ms of real time, so 400 rounds
        // cap the wait at about 20 s of real sleep; on timeout it returns null, which callers
        // assert against.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.get();
            // Any non-null result ends the wait except Boolean.FALSE, so a boolean condition ends
            // on true and a lookup such as icon(home, LABEL) ends on the first view it finds.
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            // The real sleep gives executor threads time to run, since idleFor only advances the
            // main looper's clock.
            Thread.sleep(50);
        }
        return null;
    }

    /** Idles until no background task runs and the main looper is idle: Home's desktop loads (its own and the reload
     *  that AppManager's listener posts) have landed, however slow the machine. */
    static void awaitBackgroundDone() throws InterruptedException {
        // Reads the private static executor of Tasks by reflection so its active thread count can
        // be polled.
        java.util.concurrent.ThreadPoolExecutor tasks = ReflectionHelpers.getStaticField(com.alnolor.base.utils.Tasks.class, "EXECUTOR");
        // One-element array so the lambda can keep a counter across polls.
        int[] quiet = {0};
        // Counts consecutive polls where no executor thread is active and the main looper is idle;
        // a busy poll resets the count to 0. For example quiet, quiet, busy, quiet, quiet, quiet
        // ends on the sixth poll. While the count is below 3 the lambda yields false, so await
        // keeps polling, and a timeout fails assertNotNull.
        assertNotNull(await(() -> (quiet[0] = tasks.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet[0] + 1 : 0) >= 3));
    }

    /**
     * Returns the first AppItemView, on desktop pages and then dock pages, whose label equals the
     * text, or null so await keeps polling.
     */
    public static AppItemView icon(Home home, String label) {
        // Copies into a new list so adding the dock pages leaves the list returned by getPages
        // untouched.
        java.util.List<CellContainer> pages = new java.util.ArrayList<>(home.binding.desktop.getPages());
        pages.addAll(home.binding.dock.getPages());
        for (CellContainer page : pages) {
            for (View v : page.getAllCells()) {
                if (v instanceof AppItemView && label.equals(((AppItemView) v).getLabel())) return (AppItemView) v;
            }
        }
        return null;
    }

    /** One launchable app installed; the process-wide singletons (built once per real process) start over. */
    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts with the notes app installed and freshly
        // built singletons.
        installAndLoadApps();
    }

    public static void installAndLoadApps() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // the Application's own load ends first: two loads at once would each save the Themes and Widgets rows
        await(() -> AppManager.getInstance(app).ready);
        // Installing after the earlier load has finished lets the new AppManager built below see
        // the app.
        installApp(app);
        // Clearing these four static instances makes the next getInstance or get call build a new
        // object that reads the current packages and settings.
        ReflectionHelpers.setStaticField(com.alnolor.base.utils.BaseSettings.class, "instance", null);
        ReflectionHelpers.setStaticField(AppManager.class, "instance", null);
        ReflectionHelpers.setStaticField(unnamed.HomeDatabase.class, "instance", null);
        ReflectionHelpers.setStaticField(AppSettings.class, "instance", null);
        // Starts the load of the new AppManager; startHomeController waits for its ready flag.
        AppManager.getInstance(app).init();
    }

    /**
     * For tests that need only the activity and no lifecycle control.
     */
    static Home startHome() throws InterruptedException {
        return startHomeController().get();
    }

    static ActivityController<Home> startHomeController() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so the assertion checks that Home is the
        // activity declared for HOME.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(home, 0);
        assertEquals(Home.class.getName(), ri.activityInfo.name);
        await(() -> AppManager.getInstance(app).ready); // the app list is loaded, as on a device, before Home shows
        // setup moves the activity through creation to the resumed, visible state.
        ActivityController<Home> h = Robolectric.buildActivity(Home.class, home).setup();
        // Waits for Home's own desktop load and the reload that AppManager's listener posts.
        awaitBackgroundDone();
        return h;
    }

    @Test
    public void homeShowsInstalledAppsOnDesktopPagesAndStartsItsDuties() throws Exception {
        Home home = startHome();
        assertNotNull("installed app not on the desktop", await(() -> icon(home, LABEL)));
        assertTrue(home.binding.desktop.getPages().size() >= 1);
        assertNotNull(home.binding.dock);
        assertNotNull(Home.appWidgetHost);
        // The shadow returns the earliest recorded service start, which must be the overlay
        // service.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OverlayService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void tappingAnIconStartsThatApp() throws Exception {
        Home home = startHome();
        AppItemView notes = await(() -> icon(home, LABEL));
        // Drops earlier recorded starts so the next one read comes from this tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        notes.performClick();
        // The launch may be posted rather than immediate, so await polls for it.
        Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull("nothing started", started);
        assertEquals(new ComponentName(PKG, PKG + ".Main"), started.getComponent());
    }

    @Test
    public void searchFiltersAppsAndResets() throws Exception {
        Home home = startHome();
        await(() -> icon(home, LABEL));
        home.openSearchBar();
        home.binding.searchEditText.setText("note");
        // Search results fill in asynchronously; returning null while the list is empty keeps
        // await polling.
        assertNotNull("no search result", await(() -> home.binding.shApps.apps.isEmpty() ? null : home.binding.shApps.apps));
        assertEquals(View.VISIBLE, home.binding.searchResultView.getVisibility());
        // Clearing the search hides the results and shows the idle view again.
        home.binding.searchClearButton.performClick();
        assertEquals(View.GONE, home.binding.searchResultView.getVisibility());
        assertEquals(View.VISIBLE, home.binding.searchIdleView.getVisibility());
    }

    @Test
    public void appLibraryItemOnTheFirstPageOpensTheLibraryAndBackClosesIt() throws Exception {
        Home home = startHome();
        await(() -> icon(home, LABEL));
        // The app library is placed as an icon labelled with the library title, and its parent
        // must be the first desktop page.
        AppItemView library = icon(home, home.getString(R.string.app_library_title));
        assertEquals(home.binding.desktop.getPages().get(0), library.getParent());
        library.performClick();
        assertEquals(View.VISIBLE, home.binding.appLibrary.getVisibility());
        // Library categories load asynchronously, so the test waits for a non-empty list.
        assertNotNull(await(() -> home.binding.appLibrary.data.categories.isEmpty() ? null : true));
        home.onBackPressed();
        assertEquals(View.GONE, home.binding.appLibrary.getVisibility());
    }

    @Test
    public void settingsChangesShowOnTheRunningHomeWhenItComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A second app that takes over the phone role from notes later in this test.
        String maps = "org.zeta.maps";
        com.ralrefen.openlauncher.al.AppLibraryTest.installApp(app, maps);
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = maps;
        dialer.activityInfo.name = maps + ".Main";
        // Registering maps for ACTION_DIAL makes it a choice in the app-defaults screen.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL), dialer);
        // Reloads so the new AppManager knows both apps.
        installAndLoadApps();
        // Stores notes as the default for the app-default key with suffix 1, the role this test
        // later switches to maps.
        AppSettings.get().preferences.edit().putString(app.getString(R.string.pref_key__app_default_) + 1, PKG).apply();
        ActivityController<Home> controller = startHomeController();
        Home home = controller.get();
        await(() -> icon(home, LABEL));
        Item zeta = (Item) await(() -> icon(home, maps)).getTag();
        // Saves maps' cell so the swap can be checked against it after the settings change.
        android.graphics.Point zetaCell = new android.graphics.Point(zeta.getX(), zeta.getY());

        // the dock holds 6 apps instead of 4
        Robolectric.buildActivity(SettingsDock.class).setup().get().container.getChildAt(0).performClick();
        // Clicking the dock screen's first row opens a number-picker dialog, and it is the latest
        // dialog shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.tool_dialog_number_picker_numberPicker)).setValue(6);
        // OK commits the picked value of 6 columns.
        picker.findViewById(R.id.tool_dialog_number_picker_tvOk).performClick();
        // the phone role goes from notes to maps: their icons swap places
        SettingsAppDefault defaults = Robolectric.buildActivity(SettingsAppDefault.class).setup().get();
        ((RecyclerView) defaults.findViewById(R.id.rcApps)).findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView choices = defaults.findViewById(R.id.rcChoice);
        // Without a measure and layout the RecyclerView has no child views, and
        // findViewHolderForAdapterPosition returns null.
        choices.measure(0, 0);
        choices.layout(0, 0, 500, 2000);
        // Picks the first choice, so maps now holds the phone role.
        choices.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Pausing and resuming lets Home apply the settings changed while it was in the
        // background.
        controller.pause().resume();
        // Dock pages now use 6 columns.
        assertNotNull(await(() -> home.binding.dock.getPages().get(0).countX == 6));
        // Notes must now sit in the exact cell that maps held before.
        assertNotNull(await(() -> icon(home, LABEL) != null && ((Item) icon(home, LABEL).getTag()).getX() == zetaCell.x
                && ((Item) icon(home, LABEL).getTag()).getY() == zetaCell.y));

        // a new font: Home is built again with it
        Intent font = new Intent().putExtra("font", BaseTypeface.getAlls().get(1).name());
        SettingsFontsDetail preview = Robolectric.buildActivity(SettingsFontsDetail.class, font).setup().get();
        // The container's last child is the apply control, and it raises a confirmation dialog.
        preview.container.getChildAt(preview.container.getChildCount() - 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that the confirmation posted before Home resumes.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After the font change, Home.instance refers to a newly built Home and not the one this
        // test started.
        assertTrue(Home.instance != null && Home.instance != home);
    }

    @Test
    public void theChosenPageTransitionTurnsTheDesktopPages() throws Exception {
        ActivityController<Home> controller = startHomeController();
        Home home = controller.get();
        await(() -> icon(home, LABEL));
        RecyclerView transitions = Robolectric.buildActivity(SettingsTransformer.class).setup().get().findViewById(R.id.rcApps);
        transitions.measure(0, 0);
        transitions.layout(0, 0, 500, 2000);
        transitions.findViewHolderForAdapterPosition(3).itemView.performClick(); // Cube
        // Keeps the current first page so the rebuild on resume can be detected.
        CellContainer before = home.binding.desktop.getPages().get(0);
        controller.pause().resume();
        Desktop desktop = home.binding.desktop;
        // Resuming rebuilds the pages, so the test waits until page 0 is a different object.
        CellContainer first = await(() -> desktop.getPages().get(0) != before ? desktop.getPages().get(0) : null);
        // Adds a second page so there is a page to turn to.
        desktop.addPage();
        desktop.setCurrentItem(1, false);
        // Lets the page change settle so the transformer sets the first page's rotation and pivot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // With the chosen transition, the first page has turned fully away: rotated -90 degrees
        // about its right edge, where the pivot x equals its width.
        assertEquals(-90f, first.getRotationY(), 0.01f);
        assertEquals(first.getWidth(), first.getPivotX(), 0.01f);
    }

    @Test
    public void anAppRemovedTwiceLeavesOneIconPerCell() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A second app keeps other icons on the page after notes is removed.
        com.ralrefen.openlauncher.al.AppLibraryTest.installApp(app, "org.zeta.maps");
        installAndLoadApps();
        Home home = startHome();
        await(() -> icon(home, "org.zeta.maps"));
        CellContainer page = (CellContainer) icon(home, LABEL).getParent();
        shadowOf(app.getPackageManager()).removePackage(PKG);
        // the package broadcast and LauncherApps both report the removal
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, android.net.Uri.parse("package:" + PKG)));
        AppManager.getInstance(app).callback.onPackageRemoved(PKG, android.os.Process.myUserHandle());
        // Ten rounds of 100 ms let both removal paths and any reloads they post run.
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(null, icon(home, LABEL));
        // Set.add returns false on a repeated point, so the assertion fails if two icons share a
        // cell.
        java.util.Set<android.graphics.Point> cells = new java.util.HashSet<>();
        for (View v : page.getAllCells()) {
            Item item = (Item) v.getTag();
            assertTrue(item.getLabel() + " shares its cell", cells.add(new android.graphics.Point(item.getX(), item.getY())));
        }
    }

    @Test
    public void anAppInstalledWhileHomeRunsIsPlacedOnTheDesktop() throws Exception {
        Home home = startHome();
        await(() -> icon(home, LABEL));
        Application app = RuntimeEnvironment.getApplication();
        com.ralrefen.openlauncher.al.AppLibraryTest.installApp(app, "org.zeta.maps");
        // The package URI in the broadcast tells Home which app to place.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:org.zeta.maps")));
        assertNotNull("installed app not placed", await(() -> icon(home, "org.zeta.maps")));
    }

    /**
     * Clears, clicks, then polls for the started activity; returns null if nothing starts in time.
     */
    static Intent tap(AppItemView icon) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        icon.performClick();
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void builtInAppsOpenAndALockedAppAsksForItsCode() throws Exception {
        Home home = startHome();
        await(() -> icon(home, LABEL));
        // Parallel arrays: the icon labelled labels[i] must open screens[i].
        int[] labels = {R.string.app_name_calculator, R.string.app_name_calendar, R.string.app_name_photo, R.string.app_name_clock};
        Class<?>[] screens = {CalculatorActivity.class, ViewCalendarActivity.class, PhotosActivity.class, ClockHomeActivity.class};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(screens[i].getName(), tap(icon(home, home.getString(labels[i]))).getComponent().getClassName());
        }
        // Sets lock mode 0 before the lock is stored for notes.
        AppSettings.get().setInt(R.string.pref_key__app_lock_mode, 0);
        // Locks the notes component, so tapping its icon goes through the lock screen.
        HomeDatabase.getInstance().setAppLock(1, PKG, PKG + ".Main");
        Intent lock = tap(icon(home, LABEL));
        assertEquals(AppLockPassActivity.class.getName(), lock.getComponent().getClassName());
        // The lock screen receives the class the tap was meant to start as the className extra.
        assertEquals(PKG + ".Main", lock.getStringExtra("className"));
    }

    /**
     * The dragged view is passed as local state, so the desktop receiving the event can tell which
     * item moves.
     */
    static DragEvent drag(int action, View dragged, float x, float y) {
        return DragEventBuilder.newBuilder().setAction(action).setLocalState(dragged).setX(x).setY(y).build();
    }

    @Test
    public void editModeMovesIconsToAnotherPageAndDropOnIconMakesAFolder() throws Exception {
        Home home = startHome();
        AppItemView notes = await(() -> icon(home, LABEL));
        // A long press on an icon switches Home into edit mode.
        notes.performLongClick();
        assertTrue(home.editMode);
        Desktop desktop = home.binding.desktop;
        // Returning true from DRAG_STARTED means the desktop accepts this drag.
        assertTrue(desktop.onDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, notes, 0, 0)));
        desktop.onDragEvent(drag(DragEvent.ACTION_DRAG_LOCATION, notes, desktop.getWidth() - 1, 10)); // held at the right edge
        // Holding at the edge for one second lets the desktop turn to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, desktop.getCurrentItem());
        CellContainer page1 = desktop.getPages().get(1);
        // Asks page 1 for a free 1 by 1 cell; cellRects is indexed [x][y] by that cell.
        android.graphics.Point free = page1.findFreeSpace(1, 1);
        android.graphics.Rect cell = page1.cellRects[free.x][free.y];
        // the platform reports the drop in the desktop's coordinates
        assertTrue(desktop.onDragEvent(drag(DragEvent.ACTION_DROP, notes, cell.centerX() + page1.getLeft() - desktop.getScrollX(), cell.centerY())));
        // Reads the item back from the database to check that the move was saved.
        Item moved = HomeDatabase.getInstance().getItemById(((Item) notes.getTag()).getId());
        assertEquals(1, moved.getPage());
        assertEquals(free.x, moved.getX());
        assertEquals(free.y, moved.getY());

        // Returns to page 0 for the folder step, and idling lets that change apply.
        desktop.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<View> apps = new java.util.ArrayList<>();
        for (View v : desktop.getPages().get(0).getAllCells()) {
            // Collects only APP items, so the drop joins two apps.
            if (v instanceof AppItemView && ((Item) v.getTag()).getType() == Item.Type.APP) apps.add(v);
        }
        View dragged = apps.get(0), target = apps.get(1);
        // Drops the first app onto the centre of the second, which must turn them into a group.
        desktop.onDragEvent(drag(DragEvent.ACTION_DROP, dragged, target.getLeft() + target.getWidth() / 2f, target.getTop() + target.getHeight() / 2f));
        home.stopEditMode();
        View folder = null;
        for (View v : desktop.getPages().get(0).getAllCells()) {
            // Finds the GROUP view made by the drop.
            if (((Item) v.getTag()).getType() == Item.Type.GROUP) folder = v;
        }
        // The stored group must hold both dropped apps.
        assertEquals(2, HomeDatabase.getInstance().getItemById(((Item) folder.getTag()).getId()).getGroupItems().size());
        folder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.binding.groupPopup.getVisibility());
        // The folder popup's first page shows both apps.
        assertEquals(2, home.binding.groupPopup.pages.get(0).getChildCount());
    }

    @Test
    public void removeFromHomeKeepsTheAppInTheLibrary() throws Exception {
        Home home = startHome();
        AppItemView notes = await(() -> icon(home, LABEL));
        home.startEditMode();
        notes.performClick(); // in edit mode a tap opens the item menu
        // ItemMenu keeps its popup in a static field, so the menu list is reached through it.
        RecyclerView menu = ItemMenu.popup.getContentView().findViewById(R.id.rcMenu);
        menu.measure(0, 0);
        menu.layout(0, 0, 500, 2000);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            // Clicks each row whose view type is 5; the dialog it raises is then confirmed through
            // its tvRemove view.
            if (menu.getAdapter().getItemViewType(i) == 5) menu.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRemove).performClick();
        assertEquals(null, icon(home, LABEL));
        // After removal the database reports state 0 for the app's intent.
        assertEquals(0, HomeDatabase.getInstance().getItemStateByIntent(((Item) notes.getTag()).getIntent()));
        // The app is still among the apps AppManager shows, as in the library.
        assertTrue(AppManager.getInstance(home).getShowApps().contains(AppManager.getInstance(home).findAppByPackage(PKG)));
        CellContainer before = home.binding.desktop.getPages().get(0);
        home.binding.desktop.refresh(); // loaded again from the database: the icon stays away
        // Waits for the refresh to replace page 0 before checking again.
        assertNotNull(await(() -> home.binding.desktop.getPages().get(0) != before));
        assertEquals(null, icon(home, LABEL));
    }

    @Test
    public void rotationHintAndOverlaysFollowTheLockScreen() throws Exception {
        Home home = startHome();
        await(() -> icon(home, LABEL));
        // The tablet orientation setting is landscape, so turning the device to 90 degrees shows
        // the rotation hint.
        AppSettings.get().setInt(R.string.pref_key__tablet_orientation, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        home.rotationListener.onOrientationChanged(90);
        assertEquals(View.VISIBLE, home.binding.homeRotation.getVisibility());
        home.openSearchBar();
        home.startEditMode();
        // Showing the lock screen hides the hint, leaves edit mode and clears the overlay flag.
        home.onLockScreenShown();
        assertEquals(View.GONE, home.binding.homeRotation.getVisibility());
        assertFalse(home.editMode);
        assertFalse(home.overlayShowing);
        home.onLockScreenClosed();
        // Refreshing after the overlay must leave the desktop's icons in place.
        home.refreshAfterOverlay();
        assertNotNull(icon(home, LABEL)); // the desktop keeps its icons
        // Turning back to 0 and then to 90 again brings the hint back so it can be tapped.
        home.rotationListener.onOrientationChanged(0);
        home.rotationListener.onOrientationChanged(90);
        home.binding.homeRotation.performClick();
        // Tapping the hint requests reverse landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, home.getRequestedOrientation());
    }
}
