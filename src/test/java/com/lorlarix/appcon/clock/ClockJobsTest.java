package com.lorlarix.appcon.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.launcher.launcher2022.R;
import com.lorlarix.appcon.clock.receive.AlarmReceivers;
import com.lorlarix.appcon.clock.service.TimerService;
import com.lorlarix.appcon.clock.utils.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import unnamed.AlarmEntity;
import unnamed.EventBus;
import unnamed.StopAlarmEvent;

/** The clock's jobs, each from ClockHomeActivity's start as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class ClockJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() {
        AppDatabase.instance = null;   // the singleton outlives Robolectric's per-test data folder
    }

    private ClockHomeActivity start() {
        ActivityController<ClockHomeActivity> c = Robolectric.buildActivity(ClockHomeActivity.class,
                new Intent(app, ClockHomeActivity.class)).setup();
        idle(1);
        return c.get();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static List<AlarmEntity> alarms() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getAlarmDao().getAll();
    }

    @Test
    public void firstRunSeedsTheDisabledDailyAlarmAndTheBusHidesTheStrip() {
        ClockHomeActivity a = start();
        List<AlarmEntity> all = alarms();
        assertEquals(1, all.size());
        assertEquals(810, all.get(0).timeMinutes);
        assertEquals(127, all.get(0).repeatDays);
        assertEquals("Alarm", all.get(0).label);
        assertFalse(all.get(0).enabled);
        assertTrue(app.getSharedPreferences("MySharedPref", 0).contains("24h"));
        a.notificationLayout.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new StopAlarmEvent("stopAlarm"));
        idle(1);
        assertEquals(View.GONE, a.notificationLayout.getVisibility());
    }

    @Test
    public void aFiredOneShotAlarmRingsInTheForegroundAndIsDisabled() {
        start();
        AlarmEntity alarm = alarms().get(0);
        alarm.enabled = true;
        alarm.noRepeat = true;
        AppDatabase.getInstance(app).getAlarmDao().update(alarm);
        new AlarmReceivers().onReceive(app, new Intent(app, AlarmReceivers.class).putExtra("alarm_id", alarm.id));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(TimerService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(TimerService.class, service).create().startCommand(0, 1);
        idle(2);
        assertFalse(alarms().get(0).enabled);
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .anyMatch(n -> n.fullScreenIntent != null));
    }

    @Test
    public void snoozeRingsAgainAfterTheSnoozeMinutes() {
        start();
        AlarmEntity alarm = alarms().get(0);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setKeyguardLocked(true);
        LockSceenAlarmActivity ring = Robolectric.buildActivity(LockSceenAlarmActivity.class,
                new Intent(app, LockSceenAlarmActivity.class).putExtra("alarm_id", alarm.id)).setup().get();
        ring.findViewById(R.id.btn_snooze).performClick();
        assertTrue(ring.isFinishing());
        Intent snooze = shadowOf(app).getNextStartedService();
        long before = System.currentTimeMillis();
        Robolectric.buildService(com.lorlarix.appcon.clock.service.ServiceSnooze.class, snooze).create().get()
                .onHandleIntent(snooze);
        long at = app.getSystemService(AlarmManager.class).getNextAlarmClock().getTriggerTime();
        assertEquals(alarm.snoozeMinutes * 60_000L, at - before, 2_000L);
    }

    @Test
    public void theStopwatchRunsAndRecordsLaps() {
        ClockHomeActivity a = start();
        ((BottomNavigationView) a.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_stopwatch);
        idle(1);
        a.findViewById(R.id.btn_start_stop).performClick();
        idle(2);
        a.findViewById(R.id.btn_lap_reset).performClick();
        idle(1);
        String shown = ((TextView) a.findViewById(R.id.tv_timer)).getText().toString();
        assertTrue(shown, shown.matches("\\d\\d:\\d\\d\\.\\d\\d") && !shown.equals("00:00.00"));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_time_records)).getAdapter().getItemCount());
    }

    @Test
    public void theTimerCountsDownWithANotificationAndExpires() {
        ClockHomeActivity a = start();
        ((BottomNavigationView) a.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_timer);
        idle(1);
        ((com.shawnlin.numberpicker.NumberPicker) a.findViewById(R.id.nbp_sec_timer)).setValue(3);
        ((com.shawnlin.numberpicker.NumberPicker) a.findViewById(R.id.nbp_min_timer)).setValue(0);
        ((com.shawnlin.numberpicker.NumberPicker) a.findViewById(R.id.nbp_hours_timer)).setValue(0);
        a.findViewById(R.id.btn_start_timer).performClick();
        idle(1);
        Intent running = shadowOf(app).getNextStartedService();
        assertEquals("notifi", running.getStringExtra("setStopWatch"));
        idle(4);
        Intent expired = null;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) expired = i;
        assertEquals("notifi1", expired.getStringExtra("setStopWatch"));
    }
}
