package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorlarix.appcon.clock.LockSceenAlarmActivity;
import com.lorlarix.appcon.clock.service.ServiceSnooze;

/**
 * The ringing screen's buttons: 0 snooze (ServiceSnooze rings the alarm again after its snooze
 * minutes; with no snooze the button reads Stop), 1 stop.
 */
public final class AlarmButtonClickListener implements View.OnClickListener {
    public final LockSceenAlarmActivity activity;
    public final byte kind;

    public AlarmButtonClickListener(LockSceenAlarmActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 && activity.alarm != null && activity.alarm.snoozeMinutes > 0) {
            Intent intent = new Intent(activity, ServiceSnooze.class);
            intent.putExtra("alarm_id", activity.alarm.id);
            activity.startService(intent);
        }
        activity.dismissAlarm();
    }
}
