/*
 * Dismisses a ringing alarm: it cancels the notification whose id is the "alarm_id" extra, gives a
 * short vibration and calls ParcelCodec.stopAlarm with that id.
 */
package com.lorlarix.appcon.clock.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;

import com.alnolor.base.BaseApplication;

import unnamed.CompatNotificationManager;
import unnamed.ParcelCodec;
import unnamed.VibrationEffects;

public class HideAlarmReceivers extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        int intExtra = intent.getIntExtra("alarm_id", -1);
        // The cancel is skipped for negative ids, including the -1 default for a missing extra.
        if (intExtra >= 0) {
            BaseApplication instance = BaseApplication.getInstance();
            new CompatNotificationManager(instance).manager.cancel(null, intExtra);
        }
        Object systemService = context.getSystemService("vibrator");
        // stopAlarm sits inside this check, so nothing is stopped when the vibrator service is
        // null.
        if (systemService != null) {
            Vibrator vibrator = (Vibrator) systemService;
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffects.defaultEffect());
            } else {
                vibrator.vibrate(100);
            }
            ParcelCodec.stopAlarm(context, intExtra);
        }
    }
}
