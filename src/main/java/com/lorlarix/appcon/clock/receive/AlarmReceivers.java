/*
 * Handles the alarm-fire broadcast: it clears this app's notifications and looks up the alarm
 * named by the "alarm_id" extra. For alarms whose noRepeat is false it refreshes the next-alarm
 * notice, then hands the same id to TimerService.
 */
package com.lorlarix.appcon.clock.receive;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.lorlarix.appcon.clock.service.TimerService;
import com.lorlarix.appcon.clock.utils.AppDatabase;

import unnamed.AlarmEntity;
import unnamed.CompatHelper;
import unnamed.ParcelCodec;
import unnamed.ReceiverBase;

public class AlarmReceivers extends ReceiverBase {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("AlarmroadcastReceiver", "onReceive");
        ((NotificationManager) context.getSystemService(NotificationManager.class)).cancelAll();
        // -1 marks a missing extra; the lookup is skipped, but TimerService is still started with
        // -1.
        int intExtra = intent.getIntExtra("alarm_id", -1);
        // An exception from the lookup is swallowed, so the service start below still runs.
        try {
            if (intExtra != -1) {
                AlarmEntity alarm = AppDatabase.getInstance(context).getAlarmDao().getAlarm(intExtra);
                if (alarm != null && !alarm.noRepeat) {
                    ParcelCodec.showNextAlarmNotice(context, alarm);
                }
            }
            context.getSharedPreferences("MySharedPref", 0);
        } catch (Exception e) {
        }
        Intent intent2 = new Intent(context, TimerService.class);
        intent2.putExtra("alarm_id", intExtra);
        // From Android 8 (API 26) a background app has to use startForegroundService, and the
        // service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= 26) {
            CompatHelper.startForegroundService(context, intent2);
        } else {
            ReceiverBase.startServiceCompat(context, intent2);
        }
    }
}
