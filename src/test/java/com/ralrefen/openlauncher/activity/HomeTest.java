package com.ralrefen.openlauncher.activity;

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
import android.os.UserHandle;
import android.view.View;

import com.ralrefen.openlauncher.service.OverlayService;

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

import unnamed.AppItemView;
import unnamed.AppManager;
import unnamed.CellContainer;

/** The home screen from a HOME press (issue 6). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static final String PKG = "com.demo.notes";
    /** The label the host's LauncherActivityInfo reports for it. */
    static final String LABEL = PKG;

    /** Installs one launchable app, as the system's LauncherApps and PackageManager list it. */
    static void installApp(Application app) {
        ActivityInfo ai = new ActivityInfo();
        ai.packageName = PKG;
        ai.name = PKG + ".Main";
        ai.exported = true;
        PackageInfo pi = new PackageInfo();
        pi.packageName = PKG;
        pi.applicationInfo = new android.content.pm.ApplicationInfo();
        pi.applicationInfo.packageName = PKG;
        ai.applicationInfo = pi.applicationInfo;
        pi.activities = new ActivityInfo[] {ai};
        shadowOf(app.getPackageManager()).installPackage(pi);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = ai;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PKG), ri);
        UserHandle user = Process.myUserHandle();
        Class<?> states = ReflectionHelpers.loadClass(HomeTest.class.getClassLoader(), "android.content.pm.IncrementalStatesInfo");
        Class<?> internal = ReflectionHelpers.loadClass(HomeTest.class.getClassLoader(), "android.content.pm.LauncherActivityInfoInternal");
        Object info0 = ReflectionHelpers.callConstructor(internal, ClassParameter.from(ActivityInfo.class, ai),
                ClassParameter.from(states, ReflectionHelpers.callConstructor(states, ClassParameter.from(boolean.class, false),
                        ClassParameter.from(float.class, 1f), ClassParameter.from(long.class, 0L))),
                ClassParameter.from(UserHandle.class, user));
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), ClassParameter.from(internal, info0));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(user, info);
    }

    /** Idles the looper (background tasks run for real) until the condition holds, bounded. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(50);
        }
        return null;
    }

    static AppItemView icon(Home home, String label) {
        for (CellContainer page : home.binding.desktop.getPages()) {
            for (View v : page.getAllCells()) {
                if (v instanceof AppItemView && label.equals(((AppItemView) v).getLabel())) return (AppItemView) v;
            }
        }
        return null;
    }

    /** One launchable app installed; the process-wide singletons (built once per real process) start over. */
    @Before
    public void installAndLoadApps() {
        Application app = RuntimeEnvironment.getApplication();
        installApp(app);
        ReflectionHelpers.setStaticField(com.alnolor.base.utils.BaseSettings.class, "instance", null);
        ReflectionHelpers.setStaticField(AppManager.class, "instance", null);
        ReflectionHelpers.setStaticField(unnamed.HomeDatabase.class, "instance", null);
        AppManager.getInstance(app).init();
    }

    static Home startHome() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(home, 0);
        assertEquals(Home.class.getName(), ri.activityInfo.name);
        return Robolectric.buildActivity(Home.class, home).setup().get();
    }

    @Test
    public void homeShowsInstalledAppsOnDesktopPagesAndStartsItsDuties() throws Exception {
        Home home = startHome();
        assertNotNull("installed app not on the desktop", await(() -> icon(home, LABEL)));
        assertTrue(home.binding.desktop.getPages().size() >= 1);
        assertNotNull(home.binding.dock);
        assertNotNull(Home.appWidgetHost);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OverlayService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void tappingAnIconStartsThatApp() throws Exception {
        Home home = startHome();
        AppItemView notes = await(() -> icon(home, LABEL));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        notes.performClick();
        Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull("nothing started", started);
        assertEquals(new ComponentName(PKG, PKG + ".Main"), started.getComponent());
    }

    @Test
    public void longPressStartsEditMode() throws Exception {
        Home home = startHome();
        AppItemView notes = await(() -> icon(home, LABEL));
        notes.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.editMode);
    }

    @Test
    public void searchFiltersAppsAndResets() throws Exception {
        Home home = startHome();
        await(() -> icon(home, LABEL));
        home.openSearchBar();
        home.binding.searchEditText.setText("note");
        assertNotNull("no search result", await(() -> home.binding.shApps.apps.isEmpty() ? null : home.binding.shApps.apps));
        assertEquals(View.VISIBLE, home.binding.searchResultView.getVisibility());
        home.binding.searchClearButton.performClick();
        assertEquals(View.GONE, home.binding.searchResultView.getVisibility());
        assertEquals(View.VISIBLE, home.binding.searchIdleView.getVisibility());
    }
}
