/*
 * Snoozes an alarm: IntentService runs each start intent on its worker thread, in order. The
 * handler loads the alarm named by "alarm_id", clears its notification, stops it ringing,
 * schedules it again after its snooze time and gives a short vibration.
 */
package com.lorlarix.appcon.clock.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;

import com.lorlarix.appcon.clock.utils.AppDatabase;
import com.alnolor.base.BaseApplication;

import unnamed.AlarmEntity;
import unnamed.ParcelCodec;
import unnamed.VibrationEffects;

public class ServiceSnooze extends IntentService {
    /**
     * Binding throws, so this service works only through startService.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onCreate() {
        getApplicationContext();
        super.onCreate();
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // -1 stands for a missing extra; when getAlarm returns null for the id, the method does
        // nothing.
        int intExtra = intent.getIntExtra("alarm_id", -1);
        AlarmEntity alarm = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAlarm(intExtra);
        if (alarm != null) {
            ParcelCodec.cancelDefaultNotification(getApplicationContext());
            ParcelCodec.stopAlarm(getApplicationContext(), intExtra);
            int snoozeCount = alarm.snoozeMinutes;
            // The delay passed is snoozeMinutes times 60, for example 10 minutes gives 600.
            ParcelCodec.scheduleAlarmClock(this, alarm, snoozeCount * 60);
            Object systemService = getSystemService("vibrator");
            if (systemService != null) {
                Vibrator vibrator = (Vibrator) systemService;
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffects.defaultEffect());
                } else {
                    vibrator.vibrate(100);
                }
            }
        }
    }

    public ServiceSnooze() {
        super(null);
    }
}
