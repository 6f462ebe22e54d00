/*
 * Robolectric tests of the app's shared singletons, each one a round trip: a settings row is
 * clicked and read back through three accessors, an event posted off the main thread reaches a
 * main-thread subscriber, control-center order is saved and reloaded, and the installed-app list
 * follows package broadcasts. The await helper drives the main looper and gives background threads
 * time by polling. It fails the test through assertTrue when its condition never holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;

import com.launcher.launcher2022.R;
import com.lorlarix.appcon.calculator.CalculatorActivity;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsOthers;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.ControlCenterItem;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** Jobs of the shared core: settings store, event bus, databases, installed apps. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    /**
     * Records the last event and the thread it ran on. ThreadMode.MAIN means the bus must hand a
     * background post over to the main looper.
     */
    public static class Subscriber {
        ActionEvent got;
        Thread thread;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(ActionEvent event) {
            got = event;
            thread = Thread.currentThread();
        }
    }

    private static void await(BooleanSupplier done) {
        // bounded by polls (about 20 s), not by clocks: the app's background tasks move Robolectric's clock
        for (int i = 0; i < 20000 && !done.getAsBoolean(); i++) {
            // idle runs the tasks queued on the main looper, such as MAIN-mode event deliveries.
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(1_000_000); // lets the background executor run
        }
        // Checked once more after the loop, so a condition still false after the last poll fails
        // the test here.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aSettingToggledInSettingsIsWhatTheStoreReads() {
        // Read first so the test holds whichever value the store starts with; one click must flip
        // it.
        boolean before = Preferences.get().is24HourFormat();
        SettingsOthers screen = Robolectric.buildActivity(SettingsOthers.class).setup().get();
        screen.container.getChildAt(0).performClick(); // the 24-hour row
        assertEquals(!before, AppSettings.get().is24HourFormat());
        // The default passed is before, so this passes only if the key was written with the
        // flipped value, not if the key is absent.
        assertEquals(!before, AppUtils.get().getBoolean(R.string.pref_key__24h_format, before));
    }

    @Test
    public void anEventPostedOffTheMainThreadReachesItsMainThreadSubscriber() throws Exception {
        assertNotNull(EventBus.defaultInstance); // installed by Application.onCreate
        Subscriber s = new Subscriber();
        EventBus.getDefault().register(s);
        ActionEvent event = new ActionEvent("refresh");
        Thread poster = new Thread(() -> EventBus.getDefault().post(event));
        poster.start();
        // Joined so the post has returned before waiting; delivery still needs the main looper,
        // which await idles.
        poster.join();
        await(() -> s.got != null);
        assertSame(event, s.got);
        assertSame(Looper.getMainLooper().getThread(), s.thread);
        EventBus.getDefault().unregister(s);
    }

    @Test
    public void controlCenterOrderIsSavedInTheLauncherDatabase() {
        LauncherDatabase db = Application.instance.getDatabase();
        ArrayList<ControlCenterItem> items = db.loadControlCenterItems();
        // Needs at least two items so that reversing changes the first. For ids [a, b, c] reversed
        // to [c, b, a], the reloaded first id must be c, the old last.
        assertTrue(items.size() > 1);
        int last = items.get(items.size() - 1).getId();
        Collections.reverse(items);
        db.updateControlCenterItems(items);
        assertEquals(last, db.loadControlCenterItems().get(0).getId());
    }

    @Test
    public void anInstalledAppJoinsTheListAndLeavesWhenRemoved() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = new ActivityInfo();
        info.packageName = "com.example.notes";
        info.name = "com.example.notes.Main";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(info, new IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle());
        // LauncherActivityInfo's constructor is not public, hence the reflective call with the
        // context and the internal info.
        LauncherActivityInfo activity = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(android.content.Context.class, app), ClassParameter.from(LauncherActivityInfoInternal.class, internal));
        // Registers the activity for the current user with the shadow LauncherApps, so
        // LauncherApps queries for this user return it.
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), activity);

        ReflectionHelpers.setStaticField(AppManager.class, "instance", null); // not an earlier test's, with its context
        AppManager manager = AppManager.getInstance(app);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
        // The lookup changes only after the broadcast is handled, so the test polls rather than
        // checking once.
        await(() -> manager.findAppByPackage("com.example.notes") != null);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.notes")));
        await(() -> manager.findAppByPackage("com.example.notes") == null);
    }
}
