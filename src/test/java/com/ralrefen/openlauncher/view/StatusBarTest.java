/*
 * Checks Home's status bar. It covers the time text after ACTION_TIME_TICK in 24-hour and 12-hour
 * patterns, the battery icon after ACTION_BATTERY_CHANGED, and the screen recording indicator. The
 * default time zone is moved so the current hour falls in the afternoon or just after midnight,
 * and the saved zone is restored after each test. Before each test, setUp installs and loads apps
 * through HomeTest.
 */
package com.ralrefen.openlauncher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnolor.base.utils.BaseUtils;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.HomeTest;
import com.ralrefen.openlauncher.activity.ScreenRecorderActivity;
import com.ralrefen.openlauncher.activity.ScreenRecorderJobsTest;
import com.ralrefen.openlauncher.widget.StatusBarRecorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import unnamed.AppSettings;
import unnamed.RecorderState;
import unnamed.RecordingStarter;

/** Home's status bar: the minute tick's time in 12 or 24 h, and the battery. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarTest {
    /**
     * Captured when JUnit creates the instance for each test, before any test changes the default
     * zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        new HomeTest().installAndLoadApps();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The minute tick rewrites the time in the given pattern (clock read around it: a minute may turn). */
    private static void tick(Application app, TextView time, String pattern) {
        // The placeholder makes sure the tick itself wrote the text, not an earlier refresh.
        // Either the time before or the time after the broadcast is accepted, since a minute may
        // turn between them.
        time.setText("-");
        String before = BaseUtils.getTime(System.currentTimeMillis(), pattern);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle();
        String shown = time.getText().toString();
        assertTrue(shown, shown.equals(before) || shown.equals(BaseUtils.getTime(System.currentTimeMillis(), pattern)));
    }

    @Test
    public void minuteTickAndBatteryRefreshTheStatusBar() {
        Application app = RuntimeEnvironment.getApplication();
        Home home = Robolectric.buildActivity(Home.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        StatusBar bar = home.viewHolder.statusBar;
        // an afternoon hour, where 12 and 24 h differ: the zone is picked from the hour now
        int offset = 15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Keeps the offset within -12..+14 so "GMT%+d" names an existing zone.
        offset = offset > 14 ? offset - 24 : offset < -12 ? offset + 24 : offset;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(java.util.Locale.ROOT, "GMT%+d", offset)));
        TextView time = (TextView) bar.views.timeText;
        AppSettings.get().putBoolean(R.string.pref_key__24h_format, true);
        // At hour 15 the 24-hour text is the same under kk and HH.
        tick(app, time, "kk:mm");
        // the first hour after midnight reads 00, not 24
        int midnight = offset - 15 < -12 ? offset + 9 : offset - 15;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(java.util.Locale.ROOT, "GMT%+d", midnight)));
        // At hour 0, kk would show 24, so checking HH proves the bar shows 00.
        tick(app, time, "HH:mm");
        AppSettings.get().putBoolean(R.string.pref_key__24h_format, false);
        // In 12-hour mode hour 0 reads as 12.
        tick(app, time, "hh:mm");

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        ImageView battery = (ImageView) bar.views.batteryIcon;
        // read on the app's background executor: wait for it, bounded
        for (long end = System.currentTimeMillis() + 10000; battery.getDrawable().getLevel() == 0 && System.currentTimeMillis() < end; ) {
            idle();
        }
        // Level 42 becomes drawable level 4200, the percentage times 100 on the 0..10000 drawable
        // scale.
        assertEquals(4200, battery.getDrawable().getLevel());
        // The charging status shows as the activated state.
        assertTrue(battery.isActivated());
    }

    @Test
    public void aRunningRecordingShowsInTheStatusBarUntilItStops() {
        Home home = Robolectric.buildActivity(Home.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        StatusBarRecorder indicator = (StatusBarRecorder) home.viewHolder.statusBar.views.recorder;
        // A static capture grant lets recording start without a prompt. The finally block clears
        // it so later tests start without it.
        RecorderState.resultData = ScreenRecorderJobsTest.captureGrant();
        try {
            Robolectric.buildActivity(ScreenRecorderActivity.class, new Intent().putExtra("type", 1)).setup();
            new RecordingStarter(home).run(); // the record prompt's countdown ends
            idle();
            idle();
            assertEquals(1f, indicator.getAlpha(), 0f);
            // The elapsed time is still under ten seconds, so it reads "0:0…".
            assertTrue(indicator.getText().toString(), indicator.getText().toString().startsWith("0:0"));
            RecorderState.stop(home);
            assertEquals(0f, indicator.getAlpha(), 0f);
            // Once the indicator hides, the time text is fully visible again.
            assertEquals(1f, home.viewHolder.statusBar.views.timeText.getAlpha(), 0f);
        } finally {
            RecorderState.resultData = null;
        }
    }
}
