/*
 * Robolectric tests of the App Library, plus static helpers that other tests reuse. installApp
 * registers a launchable app with both the PackageManager and LauncherApps. await polls for a
 * value, and startHome clears the cached singletons and then starts Home. start() runs before each
 * test: it opens Home with two apps, waits until AppManager knows them, and makes the library
 * visible. It then waits until the library's list matches AppManager's shown apps. The tests check
 * the category totals and a tap that starts an app, an app added later that goes to the end, and
 * search plus the letter index that jumps to a section.
 */
package com.ralrefen.openlauncher.al;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.os.UserHandle;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrefen.openlauncher.activity.Home;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.function.Supplier;

import unnamed.AppItem;
import unnamed.AppManager;

/** The App Library, the last desktop page. */
@RunWith(RobolectricTestRunner.class)
public class AppLibraryTest {

    /** Installs a launchable app, as LauncherApps and the PackageManager list it (its label is its package). */
    public static void installApp(Application app, String pkg) {
        // The exported Main activity is shared by the package record, the launcher intent
        // resolution and the LauncherApps entry below.
        ActivityInfo ai = new ActivityInfo();
        ai.packageName = pkg;
        ai.name = pkg + ".Main";
        ai.exported = true;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new android.content.pm.ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        ai.applicationInfo = pi.applicationInfo;
        pi.activities = new ActivityInfo[] {ai};
        shadowOf(app.getPackageManager()).installPackage(pi);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = ai;
        // The resolve info answers only a launcher intent limited to this one package.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), ri);
        UserHandle user = Process.myUserHandle();
        ClassLoader cl = AppLibraryTest.class.getClassLoader();
        // LauncherActivityInfo has no public constructor, so its hidden internal form and
        // incremental-state record are built through reflection.
        Class<?> states = ReflectionHelpers.loadClass(cl, "android.content.pm.IncrementalStatesInfo");
        Class<?> internal = ReflectionHelpers.loadClass(cl, "android.content.pm.LauncherActivityInfoInternal");
        Object info0 = ReflectionHelpers.callConstructor(internal, ClassParameter.from(ActivityInfo.class, ai),
                ClassParameter.from(states, ReflectionHelpers.callConstructor(states, ClassParameter.from(boolean.class, false),
                        ClassParameter.from(float.class, 1f), ClassParameter.from(long.class, 0L))),
                ClassParameter.from(UserHandle.class, user));
        // Registered for the current user, which is the profile the launcher queries.
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(user, ReflectionHelpers.callConstructor(
                LauncherActivityInfo.class, ClassParameter.from(Context.class, app), ClassParameter.from(internal, info0)));
    }

    /** Idles the looper (background tasks run for real) until the value is there, bounded. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // A value counts as ready when it is non-null and not Boolean.FALSE, so a Boolean supplier
        // works as a condition. For example, false keeps waiting and true returns Boolean.TRUE.
        // After 200 rounds it gives null, which callers pass to assertNotNull.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(50);
        }
        return null;
    }

    /** Apps installed, the process-wide singletons reset, then Home started from a HOME intent. */
    public static Home startHome(String... pkgs) {
        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : pkgs) installApp(app, pkg);
        // Clearing these cached instances makes the next getInstance calls build fresh objects
        // that see the apps just installed.
        ReflectionHelpers.setStaticField(com.alnolor.base.utils.BaseSettings.class, "instance", null);
        ReflectionHelpers.setStaticField(AppManager.class, "instance", null);
        ReflectionHelpers.setStaticField(unnamed.HomeDatabase.class, "instance", null);
        AppManager.getInstance(app).init();
        // The HOME intent is limited to this app's own package so that it resolves to Home.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.getPackageName());
        return Robolectric.buildActivity(Home.class, home).setup().get();
    }

    Home home;
    AppLibrary library;

    @Before
    public void start() throws Exception {
        home = startHome("com.demo.notes", "org.zeta.maps");
        library = home.binding.appLibrary;
        // Home has to know the second app before the library list can be compared with AppManager.
        await(() -> AppManager.getInstance(home).findAppByPackage("org.zeta.maps") != null);
        library.setVisibility(android.view.View.VISIBLE); // as the App Library action does
        // The list is loaded once it holds as many items as AppManager shows.
        assertNotNull("library not loaded", await(() -> library.listAdapter.items.size() == AppManager.getInstance(home).getShowApps().size()));
    }

    @Test
    public void categoriesHoldTheAppsAndATapStartsOne() throws Exception {
        assertEquals(android.graphics.PixelFormat.OPAQUE, library.binding.root.getBackground().getOpacity()); // hides the desktop
        // Categories fill in after the list does, so the test waits until there is at least one.
        assertNotNull("no category", await(() -> library.data.categories.isEmpty() ? null : library.data.categories));
        int count = 0;
        // Sums the apps across all categories and expects the total to equal the number of listed
        // apps.
        for (unnamed.AppCategory c : library.data.categories) count += c.apps.size();
        assertEquals(library.listAdapter.items.size(), count);
        // Clears any activities started earlier so the next one read is the one the tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        CategoryFolder folder = (CategoryFolder) library.binding.categoryView.getLayoutManager().findViewByPosition(0);
        // The first icon in folder 0 must launch that category's first app.
        folder.firstIcon.performClick();
        Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(folder.category.apps.get(0).getPackageName(), started.getComponent().getPackageName());
    }

    @Test
    public void anAppInstalledWhoseLabelSortsLastJoinsTheEndOfTheList() throws Exception {
        installApp(RuntimeEnvironment.getApplication(), "zz.last.app");
        AppManager manager = AppManager.getInstance(home);
        // Calls the package-added callback directly, in place of a system broadcast.
        new unnamed.LauncherAppsCallback(manager).onPackageAdded("zz.last.app", Process.myUserHandle());
        // Waits until AppManager shows the new app and the library list has grown to match.
        assertNotNull("not in the list", await(() -> manager.getShowApps().contains(manager.findAppByPackage("zz.last.app"))
                && library.listAdapter.items.size() == manager.getShowApps().size()));
        AppItem last = (AppItem) library.listAdapter.items.get(library.listAdapter.items.size() - 1);
        assertEquals("zz.last.app", last.app.getPackageName());
    }

    @Test
    public void searchFiltersTheListAndTheIndexJumpsToALetter() throws Exception {
        // "zeta" matches only org.zeta.maps, so the filtered list holds one item.
        library.binding.searchInput.requestFocus();
        library.binding.searchInput.setText("zeta");
        assertNotNull("search not filtered", await(() -> library.adapter.items.size() == 1));
        assertEquals("org.zeta.maps", ((AppItem) library.adapter.items.get(0)).app.getPackageName());
        // Clearing the search text brings back the full list.
        library.binding.searchInput.setText("");
        assertNotNull("list not reset", await(() -> library.adapter.items.size() == library.listAdapter.items.size()));
        int[] jumped = {-1};
        // Replaces the layout manager so the jump records the requested position instead of
        // scrolling.
        library.binding.recyclerView.setLayoutManager(new LinearLayoutManager(home) {
            @Override
            public void scrollToPositionWithOffset(int position, int offset) {
                jumped[0] = position;
            }
        });
        FastScrollView index = library.binding.fastScroll;
        int letter = index.sectionLetters.indexOf("O");
        // Lays out the index 20 px per letter, so y = 20*letter+10 falls in the middle of letter's
        // cell. For example, if "O" is at index 3, y is 70, inside the 60–80 cell.
        index.layout(0, 0, 20, 20 * index.sectionLetters.size());
        long now = SystemClock.uptimeMillis();
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20 * letter + 10, 0));
        // Finds the index of the first item whose first character is "O", which is where the jump
        // should land.
        int first = 0;
        while (!((AppItem) library.adapter.items.get(first)).app.getFirstChar().equals("O")) first++;
        assertEquals(first, jumped[0]);
    }
}
