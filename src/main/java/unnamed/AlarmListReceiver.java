/*
 * Rebuilds an AlarmIosFragment's alarm list when a broadcast arrives. It reads every alarm from
 * the database, wraps them in a new WidgetChooseAdapter, resets the list's layout manager and
 * adapter, then refreshes the next-alarm time.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnolor.base.BaseApplication;
import com.lorlarix.appcon.clock.ui.alarm.AlarmIosFragment;
import com.lorlarix.appcon.clock.utils.AppDatabase;

/**
 * On a "setalarm" broadcast, reloads the alarm list of AlarmIosFragment from the database.
 */
public final class AlarmListReceiver extends BroadcastReceiver {
    public final AlarmIosFragment fragment;

    public AlarmListReceiver(AlarmIosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Does nothing when the fragment has no context or no list view. This also keeps
        // requireContext below from throwing.
        if (fragment.getContext() == null || fragment.alarmsList == null) {
            return;
        }
        // The database is read synchronously, on whatever thread delivers onReceive.
        fragment.alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAll();
        fragment.adapter = new WidgetChooseAdapter(fragment.getContext(), fragment.alarms, fragment);
        fragment.alarmsList.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.alarmsList.setAdapter(fragment.adapter);
        fragment.updateNextAlarmTime(fragment.requireContext());
    }
}
