/*
 * Full-screen ringing screen for one alarm. onCreate reads the "alarm_id" extra and loads that
 * AlarmEntity. It fills in the time, date, label and snooze texts, switches off an enabled
 * noRepeat alarm, and loops the alarm's sound through startPlayer. The snooze and stop buttons get
 * AlarmButtonClickListener instances tagged 0 and 1. dismissAlarm cancels notifications, posts
 * "stopAlarm" so ClockHomeActivity collapses its banner, and releases the player. onDestroy calls
 * dismissAlarm too, then releases the wake lock and passes the alarm to
 * ParcelCodec.createHideAlarmIntent. If no alarm is found, the activity finishes at once.
 */
package com.lorlarix.appcon.clock;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorlarix.appcon.clock.utils.AppDatabase;
import com.alnolor.base.BaseApplication;
import com.launcher.launcher2022.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.ActivityCompatHelper;
import unnamed.AlarmButtonClickListener;
import unnamed.AlarmEntity;
import unnamed.CompatNotificationManager;
import unnamed.EventBus;
import unnamed.KeyguardHelper;
import unnamed.ParcelCodec;
import unnamed.ServiceHandle;
import unnamed.StopAlarmEvent;
import unnamed.TaggedHolder2;

public class LockSceenAlarmActivity extends AppCompatActivity {
    public Button snoozeButton;
    public Button stopButton;
    public TextView snoozeTimeText;
    public TextView timeNowText;
    public TextView dateText;
    public TextView labelText;
    public MediaPlayer player;
    /**
     * -1 when the launch intent carries no "alarm_id" extra.
     */
    public int alarmId;
    /**
     * Stays null when the id is -1 or unknown; onCreate then finishes, and onDestroy skips the
     * hide-intent step.
     */
    public AlarmEntity alarm;
    public ConstraintLayout background;
    /**
     * Starts at 0.1, but onCreate sets 1.0 before the first startPlayer call, so playback runs at
     * full volume.
     */
    public float volume = 0.1F;
    /**
     * Acquired without a timeout in onCreate, so it stays held until onDestroy releases it.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Also called from onDestroy, so after an earlier call the player is already null; the
     * resulting failure inside the try is caught and finish still runs. Notifications are
     * cancelled through both CompatNotificationManager and the system NotificationManager.
     */
    public final void dismissAlarm() {
        BaseApplication instance = BaseApplication.getInstance();
        new CompatNotificationManager(instance).manager.cancelAll();
        EventBus.getDefault().post(new StopAlarmEvent("stopAlarm"));
        getApplicationContext().getSystemService(NotificationManager.class).cancelAll();
        try {
            this.player.stop();
            this.player.release();
            this.player = null;
        } catch (Exception e) {
        }
        finish();
    }

    /**
     * If any setup step fails, the half-built player is released before the exception is rethrown,
     * so the caller only ever holds a started player and chooses its own fallback.
     */
    private MediaPlayer startPlayer(Uri uri) throws Exception {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // Plays on the alarm stream and loops until dismissAlarm stops it.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.setVolume(this.volume, this.volume);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
            return mediaPlayer;
        } catch (Exception e) {
            mediaPlayer.release();
            throw e;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_sceen_alarm);
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
        }
        getApplicationContext().getSharedPreferences("inote", Context.MODE_PRIVATE);
        this.wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, String.valueOf(getApplicationContext()));
        this.wakeLock.acquire();
        // Keep the screen on, show over the lock screen and turn the display on
        getWindow().addFlags(6815873);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ActivityCompatHelper.showWhenLocked(this);
            ActivityCompatHelper.turnScreenOn(this);
        }
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KeyguardHelper.requestDismissKeyguard(keyguardManager, this);
        }
        AppDatabase.getInstance(getApplicationContext());
        getApplicationContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        this.snoozeButton = (Button) findViewById(R.id.btn_snooze);
        this.snoozeTimeText = (TextView) findViewById(R.id.time_snooze);
        this.stopButton = (Button) findViewById(R.id.btn_stop);
        this.timeNowText = (TextView) findViewById(R.id.time_now);
        this.dateText = (TextView) findViewById(R.id.date_now);
        this.labelText = (TextView) findViewById(R.id.label);
        this.background = (ConstraintLayout) findViewById(R.id.bg00);
        this.alarmId = getIntent().getIntExtra("alarm_id", -1);
        // Called with whatever id was read, including -1.
        ParcelCodec.stopAlarm(this, this.alarmId);
        this.dateText.setText(new SimpleDateFormat("EEE, d MMM").format(Calendar.getInstance().getTime()));
        if (this.alarmId != -1) {
            AlarmEntity alarmEntity = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAlarm(this.alarmId);
            if (alarmEntity != null) {
                this.alarm = alarmEntity;
                this.timeNowText.setText(new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime()));
                this.snoozeTimeText.setText(getString(R.string.snooze_after) + " " + this.alarm.snoozeMinutes + " " + getString(com.alnolor.base.R.string.minutes));
                this.labelText.setText(alarmEntity.label);
                AlarmEntity alarmEntity3 = this.alarm;
                // Only alarms that are both enabled and flagged noRepeat are switched off and
                // written back; other alarms keep their state.
                if (alarmEntity3.enabled && alarmEntity3.noRepeat) {
                    alarmEntity3.enabled = false;
                    AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().update(this.alarm);
                }
            }
        }
        // Covers both a missing extra and an id with no stored alarm, before any button or sound
        // is set up.
        if (this.alarm == null) {
            finish();
            return;
        }
        int textColor = TaggedHolder2.getInstance().getTextColor();
        this.snoozeButton.setTextColor(textColor);
        this.background.setBackgroundColor(TaggedHolder2.getInstance().getBackgroundColor());
        // A snooze length of 0 makes the snooze button the sole stop control, so the separate stop
        // button and the snooze text are hidden.
        if (this.alarm.snoozeMinutes == 0) {
            this.snoozeButton.setText(getString(com.alnolor.base.R.string.stop));
            this.stopButton.setVisibility(View.GONE);
            this.snoozeTimeText.setVisibility(View.GONE);
        } else {
            this.snoozeButton.setText(getString(R.string.snooze2));
            this.stopButton.setVisibility(View.VISIBLE);
            this.snoozeTimeText.setVisibility(View.VISIBLE);
        }
        this.snoozeButton.setOnClickListener(new AlarmButtonClickListener(this, (byte) 0));
        this.stopButton.setOnClickListener(new AlarmButtonClickListener(this, (byte) 1));
        this.volume = 1.0f;
        AlarmEntity alarmEntity4 = this.alarm;
        Uri parse = Uri.parse(alarmEntity4 != null ? alarmEntity4.soundUri : ServiceHandle.getInstance().getRingtonePath());
        try {
            this.player = startPlayer(parse);
        } catch (Exception e2) {
            // A sound that cannot be played falls back to the default alarm sound, unless the
            // alarm is set to "silent".
            try {
                if (!"silent".equals(alarmEntity4.soundUri)) {
                    this.player = startPlayer(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
                }
            } catch (Exception e3) {
            }
        }
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(134218240);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(com.alnolor.base.R.color.black, getTheme()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    @Override
    public final void onDestroy() {
        dismissAlarm();
        // The isHeld check matters because releasing a wake lock that is no longer held throws.
        if (this.wakeLock != null && this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
        AlarmEntity alarmEntity = this.alarm;
        if (alarmEntity != null) {
            // Only runs when an alarm was loaded, so an early finish in onCreate skips it.
            ParcelCodec.createHideAlarmIntent(getApplicationContext(), alarmEntity);
        }
        super.onDestroy();
    }
}
