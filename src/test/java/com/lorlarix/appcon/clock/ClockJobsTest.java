/*
 * Drives the clock feature end to end under Robolectric, starting ClockHomeActivity the way the
 * launcher does and checking the alarm database, the shadowed system services and the views.
 * Before each test the database singleton is cleared, so start() builds a fresh activity whose
 * first run seeds one alarm, and later tests reuse that alarm as row 0 of the list. Helpers
 * advance the main looper by whole seconds of fake time, because posted work, delayed updates and
 * countdowns only run when the looper is idled. Started services are never run by Robolectric, so
 * tests capture their intents and build the service by hand.
 */
package com.lorlarix.appcon.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.launcher.launcher2022.R;
import com.lorlarix.appcon.clock.receive.AlarmReceivers;
import com.lorlarix.appcon.clock.service.TimerService;
import com.lorlarix.appcon.clock.ui.alarm.EditAlarm;
import com.suke.widget.SwitchButton;
import com.lorlarix.appcon.clock.utils.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import unnamed.AlarmEntity;
import unnamed.EventBus;
import unnamed.StopAlarmEvent;

/** The clock's jobs, each from ClockHomeActivity's start as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")   // room for the alarm rows below the seven permission banners
public class ClockJobsTest {
    /**
     * Robolectric's per-test application, used as the context for the database, the shared
     * preferences and every shadowed manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() {
        AppDatabase.instance = null;   // the singleton outlives Robolectric's per-test data folder
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The one-second idle
     * lets posted work such as the first-run seeding finish before a test reads the database.
     * Calling it a second time, as the banner test does, builds another activity over the same
     * database.
     */
    private ClockHomeActivity start() {
        ActivityController<ClockHomeActivity> c = Robolectric.buildActivity(ClockHomeActivity.class,
                new Intent(app, ClockHomeActivity.class)).setup();
        idle(1);
        return c.get();
    }

    /**
     * Runs the main-looper tasks that fall due while the fake clock moves the given number of
     * seconds, so delayed posts and ticking counters advance as if that much time had passed.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Reads the stored alarms straight from the DAO, so assertions see what was saved rather than
     * what the list shows.
     */
    private static List<AlarmEntity> alarms() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getAlarmDao().getAll();
    }

    @Test
    public void firstRunSeedsTheDisabledDailyAlarmAndTheBusHidesTheStrip() {
        ClockHomeActivity a = start();
        List<AlarmEntity> all = alarms();
        assertEquals(1, all.size());
        // 810 minutes after midnight is 13:30 (13 × 60 + 30), which the editor test later sees as
        // hour 13.
        assertEquals(810, all.get(0).timeMinutes);
        // 127 is 2^7 − 1, every one of the seven low bits set.
        assertEquals(127, all.get(0).repeatDays);
        assertEquals("Alarm", all.get(0).label);
        assertFalse(all.get(0).enabled);
        // Only the key's presence is checked, not whether it holds true or false.
        assertTrue(app.getSharedPreferences("MySharedPref", 0).contains("24h"));
        // Forcing the strip visible first means the GONE check below can only pass if the
        // StopAlarmEvent handler ran.
        a.notificationLayout.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new StopAlarmEvent("stopAlarm"));
        idle(1);
        assertEquals(View.GONE, a.notificationLayout.getVisibility());
    }

    @Test
    public void aFiredOneShotAlarmRingsInTheForegroundAndIsDisabled() {
        start();
        AlarmEntity alarm = alarms().get(0);
        // A one-shot alarm: once it fires, the service is expected to switch it off in the
        // database.
        alarm.enabled = true;
        alarm.noRepeat = true;
        AppDatabase.getInstance(app).getAlarmDao().update(alarm);
        // The receiver is called directly with just the alarm id, as a delivered alarm broadcast
        // would reach it; it is expected to hand ringing to TimerService rather than ring itself.
        new AlarmReceivers().onReceive(app, new Intent(app, AlarmReceivers.class).putExtra("alarm_id", alarm.id));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(TimerService.class.getName(), service.getComponent().getClassName());
        // Robolectric records the started service without running it, so the test builds
        // TimerService from the captured intent and calls onStartCommand with flags 0 and start id
        // 1.
        Robolectric.buildService(TimerService.class, service).create().startCommand(0, 1);
        idle(2);
        assertFalse(alarms().get(0).enabled);
        // A notification with a full-screen intent is how the ring screen is brought up; any
        // posted notification carrying one satisfies this.
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .anyMatch(n -> n.fullScreenIntent != null));
    }

    @Test
    public void twoFiredAlarmsEachOpenTheirOwnRingingScreen() {
        start();
        AlarmEntity second = alarms().get(0);
        // The copy gets id 0 so the insert stores it as a second alarm with the same settings.
        second.id = 0;
        AppDatabase.getInstance(app).getAlarmDao().insert(second);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // One service instance per alarm; notifications are then looked up by alarm id, so each
        // alarm must have posted its own.
        for (AlarmEntity alarm : alarms()) {
            Robolectric.buildService(TimerService.class, new Intent(app, TimerService.class).putExtra("alarm_id", alarm.id))
                    .create().startCommand(0, 1);
        }
        for (AlarmEntity alarm : alarms()) {
            // getSavedIntent unwraps the notification's PendingIntent, showing which alarm a tap
            // on it would open.
            Intent open = shadowOf(shadowOf(nm).getNotification(alarm.id).contentIntent).getSavedIntent();
            assertEquals(alarm.id, open.getIntExtra("alarm_id", -1));
        }
    }

    @Test
    public void snoozeRingsAgainAfterTheSnoozeMinutes() {
        start();
        AlarmEntity alarm = alarms().get(0);
        // With the keyguard reported locked, the ring screen is opened as it would be over a
        // locked device.
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setKeyguardLocked(true);
        LockSceenAlarmActivity ring = Robolectric.buildActivity(LockSceenAlarmActivity.class,
                new Intent(app, LockSceenAlarmActivity.class).putExtra("alarm_id", alarm.id)).setup().get();
        ring.findViewById(R.id.btn_snooze).performClick();
        // Snoozing closes the ring screen and hands the rest to ServiceSnooze through a
        // started-service intent.
        assertTrue(ring.isFinishing());
        Intent snooze = shadowOf(app).getNextStartedService();
        // Taken just before the snooze is handled, so at − before is the snooze delay plus
        // handling time; with 5 snooze minutes the trigger must land 300000 ms later, within 2000
        // ms.
        long before = System.currentTimeMillis();
        // onHandleIntent is called directly so the alarm is scheduled on the test thread before
        // AlarmManager is read.
        Robolectric.buildService(com.lorlarix.appcon.clock.service.ServiceSnooze.class, snooze).create().get()
                .onHandleIntent(snooze);
        // getNextAlarmClock reports alarms set with setAlarmClock, so this reads the snooze's ring
        // time.
        long at = app.getSystemService(AlarmManager.class).getNextAlarmClock().getTriggerTime();
        assertEquals(alarm.snoozeMinutes * 60_000L, at - before, 2_000L);
    }

    /** Snooze switched off in the editor: the alarm rings with Stop alone, no snooze text or button. */
    @Test
    public void anAlarmSavedWithSnoozeOffRingsWithoutSnooze() {
        ClockHomeActivity a = start();
        // Edit mode first, so that tapping the row opens EditAlarm in the navigation host instead
        // of toggling anything.
        a.findViewById(R.id.edit).performClick();
        idle(1);
        row(a, 0).performClick();
        idle(1);
        EditAlarm edit = (EditAlarm) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // toggle flips the switch; its argument is not the new state, as the switch test shows by
        // calling it twice to go on and then off.
        edit.switch_snooze_config.toggle(false);
        edit.save_alarm.performClick();
        idle(1);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setKeyguardLocked(true);
        LockSceenAlarmActivity ring = Robolectric.buildActivity(LockSceenAlarmActivity.class,
                new Intent(app, LockSceenAlarmActivity.class).putExtra("alarm_id", alarms().get(0).id)).setup().get();
        // With snooze off, the snooze button is reused to show the Stop string and the snooze-time
        // view is hidden.
        assertEquals(app.getString(com.alnolor.base.R.string.stop), ((TextView) ring.findViewById(R.id.btn_snooze)).getText().toString());
        assertEquals(View.GONE, ring.findViewById(R.id.time_snooze).getVisibility());
    }

    @Test
    public void theStopwatchRunsAndRecordsLaps() {
        ClockHomeActivity a = start();
        ((BottomNavigationView) a.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_stopwatch);
        idle(1);
        // The first click starts the stopwatch; after two seconds the other button, while running,
        // records a lap.
        a.findViewById(R.id.btn_start_stop).performClick();
        idle(2);
        a.findViewById(R.id.btn_lap_reset).performClick();
        idle(1);
        String shown = ((TextView) a.findViewById(R.id.tv_timer)).getText().toString();
        // The display must use the mm:ss.hh layout and have moved away from zero.
        assertTrue(shown, shown.matches("\\d\\d:\\d\\d\\.\\d\\d") && !shown.equals("00:00.00"));
        // One lap row for the single lap click.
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
        // A three-second countdown: 0 hours, 0 minutes, 3 seconds.
        a.findViewById(R.id.btn_start_timer).performClick();
        idle(1);
        Intent running = shadowOf(app).getNextStartedService();
        // While counting down, the service is started with "notifi" to show the running
        // notification.
        assertEquals("notifi", running.getStringExtra("setStopWatch"));
        idle(4);
        Intent expired = null;
        // Drains every started-service intent and keeps the last, whatever number of starts the
        // countdown made along the way.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) expired = i;
        // After four more seconds, past the three-second total, the last start carries "notifi1",
        // the expiry.
        assertEquals("notifi1", expired.getStringExtra("setStopWatch"));
        assertEquals(View.GONE, a.findViewById(R.id.tv_timer).getVisibility()); // the wheels come back without the countdown
    }

    /**
     * findViewHolderForAdapterPosition gives null for rows that are not laid out, so asking for an
     * off-screen row fails with a NullPointerException.
     */
    private static View row(ClockHomeActivity a, int position) {
        return ((RecyclerView) a.findViewById(R.id.alarms_list_ios)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theSwitchStoresSchedulesAndNotifiesAndOffCancels() {
        ClockHomeActivity a = start();
        // The list schedules through its activity's managers
        AlarmManager am = a.getSystemService(AlarmManager.class);
        NotificationManager nm = a.getSystemService(NotificationManager.class);
        ((SwitchButton) row(a, 0).findViewById(R.id.toggle_switch)).toggle(false);
        // Lets the database write and the scheduling posted by the switch run.
        idle(1);
        AlarmEntity alarm = alarms().get(0);
        assertTrue(alarm.enabled);
        // The scheduled alarm clock's show intent carries the row's alarm id, tying the schedule
        // to the stored alarm.
        Intent ring = shadowOf(am.getNextAlarmClock().getShowIntent()).getSavedIntent();
        assertEquals(alarm.id, ring.getIntExtra("alarm_id", -1));
        // The notification is posted under the alarm id as its notification id.
        assertNotNull(shadowOf(nm).getNotification(alarm.id));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Alarm goes off in"));
        ((SwitchButton) row(a, 0).findViewById(R.id.toggle_switch)).toggle(false);
        idle(1);
        assertFalse(alarms().get(0).enabled);
        // Turning the switch off must undo every effect of turning it on: no alarm clock and no
        // notification left.
        assertNull(am.getNextAlarmClock());
        assertNull(shadowOf(nm).getNotification(alarm.id));
    }

    @Test
    public void editModeTapToEditAndSwipeToDelete() {
        ClockHomeActivity a = start();
        a.findViewById(R.id.edit).performClick();
        idle(1);
        // The edit-mode overlay must be visible on each row before a tap opens the editor.
        assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.edit_mode_view).getVisibility());
        row(a, 0).performClick();
        idle(1);
        EditAlarm edit = (EditAlarm) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The seeded 810 minutes is shown with 13 on the hour wheel.
        assertEquals(13, edit.nbp_hours.getValue());
        edit.nbp_minutes.setValue(45);
        edit.save_alarm.performClick();
        idle(1);
        AlarmEntity alarm = alarms().get(0);
        // 13 × 60 + 45 = 825; saving also enables the alarm and schedules it.
        assertEquals(825, alarm.timeMinutes);
        assertTrue(alarm.enabled);
        assertNotNull(a.getSystemService(AlarmManager.class).getNextAlarmClock());
        RecyclerView list = a.findViewById(R.id.alarms_list_ios);
        View r = row(a, 0);
        // The swipe starts 10 px from the row's right edge at its vertical middle, moves left a
        // tenth of the row's width every 10 ms for ten steps, and lifts at x = −10, a full-width
        // left swipe within 120 ms; two seconds of idle let the delete finish.
        long t = android.os.SystemClock.uptimeMillis();
        float y = r.getTop() + r.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.getWidth() - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, r.getWidth() - 10 - i * r.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, -10, y, 0));
        idle(2);
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void midnightPickedInTheEditorIsKeptAfterASubScreen() {
        ClockHomeActivity a = start();
        a.findViewById(R.id.edit).performClick();
        idle(1);
        row(a, 0).performClick();
        idle(1);
        EditAlarm edit = (EditAlarm) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // Midnight, 0 hours and 0 minutes, the edge where a zero picker value could be taken for
        // unset.
        edit.nbp_hours.setValue(0);
        edit.nbp_minutes.setValue(0);
        // Opening the repeat screen and coming back through back_sound_ll must not reset the
        // picked time, so the saved value stays 0.
        edit.repeat.performClick();
        idle(1);
        a.findViewById(R.id.back_sound_ll).performClick();
        idle(1);
        edit.save_alarm.performClick();
        idle(1);
        assertEquals(0, alarms().get(0).timeMinutes);
    }

    @Test
    public void aNewAlarmIsSavedWithItsRepeatDaysLabelAndSnoozeThenScheduled() {
        ClockHomeActivity a = start();
        a.findViewById(R.id.add).performClick();
        idle(1);
        EditAlarm edit = (EditAlarm) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // 6 × 60 + 5 = 365, checked on the saved alarm below.
        edit.nbp_hours.setValue(6);
        edit.nbp_minutes.setValue(5);
        edit.repeat.performClick();
        idle(1);
        // Two days picked; the stored mask is 65 = 64 + 1, one separate bit for each.
        a.findViewById(R.id.rl_mon).performClick();
        a.findViewById(R.id.rl_sun).performClick();
        a.findViewById(R.id.back_sound_ll).performClick();
        idle(1);
        // The repeat summary on the editor must not be empty after days are picked.
        assertTrue(((TextView) a.findViewById(R.id.tv_repeat)).getText().length() > 0);
        a.findViewById(R.id.rl_label).performClick();
        idle(1);
        ((TextView) a.findViewById(R.id.edt_label)).setText("Gym");
        a.findViewById(R.id.back_sound_ll).performClick();
        idle(1);
        a.findViewById(R.id.rl_sound).performClick();
        idle(1);
        RecyclerView songs = a.findViewById(R.id.rv_song);
        // The first song row is picked; it must be laid out to have a holder.
        songs.findViewHolderForAdapterPosition(0).itemView.performClick();
        a.findViewById(R.id.back_sound_ll).performClick();
        idle(1);
        a.findViewById(R.id.clt_snooze).performClick();
        idle(1);
        com.shawnlin.numberpicker.NumberPicker snooze = a.findViewById(R.id.nbp_snooze);
        // Scrolls the snooze wheel by five items.
        snooze.smoothScroll(true, 5);
        // Each idle pairs with a computeScroll call, since the scroll only progresses when
        // computeScroll runs, which normally happens as the wheel draws.
        for (int i = 0; i < 3; i++) {
            idle(1);
            snooze.computeScroll();   // the wheel scrolls as it draws
        }
        // Read after the wheel has settled, so the saved snoozeMinutes can be compared with what
        // the wheel shows.
        int snoozeMinutes = snooze.getValue();
        a.findViewById(R.id.back_sound_ll).performClick();
        idle(1);
        a.findViewById(R.id.save_alarm).performClick();
        idle(1);
        AlarmEntity added = alarms().get(0);
        assertEquals(365, added.timeMinutes);
        assertEquals(65, added.repeatDays);
        assertEquals("Gym", added.label);
        assertTrue(added.enabled && !added.noRepeat);
        assertTrue(snoozeMinutes != 10);
        assertEquals(snoozeMinutes, added.snoozeMinutes);
        // The new alarm is scheduled with its own id in the show intent.
        Intent ring = shadowOf(a.getSystemService(AlarmManager.class).getNextAlarmClock().getShowIntent()).getSavedIntent();
        assertEquals(added.id, ring.getIntExtra("alarm_id", -1));
    }

    @Test
    public void permissionBannersOpenSettingsAndACloseStaysClosed() {
        ClockHomeActivity a = start();
        // Drains the activities the launch started so that the next one read is the one the banner
        // tap starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        a.findViewById(R.id.tvAgreeDrawOver).performClick();
        // The draw-over banner sends the user to the overlay-permission settings screen.
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlAccessOnLockScreen).getVisibility());
        a.findViewById(R.id.ivCloseOnLockScreen).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.rlAccessOnLockScreen).getVisibility());
        // A second start builds a fresh activity, so the close has to be remembered outside the
        // activity that was closed.
        assertEquals(View.GONE, start().findViewById(R.id.rlAccessOnLockScreen).getVisibility());
    }
}
