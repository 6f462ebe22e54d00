/*
 * Turns a left swipe on an alarm row into deletion: the entry leaves the fragment's list, the
 * database, the alarm manager and the notifications, and the next-alarm time is then recomputed.
 * Dragging rows is disabled.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.BaseApplication;
import com.lorlarix.appcon.clock.ui.alarm.AlarmIosFragment;
import com.lorlarix.appcon.clock.utils.AppDatabase;

/**
 * Swiping an alarm row to the left deletes the alarm: its row, its scheduled ring and its
 * notification.
 */
public class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final AlarmIosFragment fragment;
    public final Context context;

    public SwipeCallback(AlarmIosFragment fragment, Context context) {
        super(0, ItemTouchHelper.LEFT);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // The adapter position can be NO_POSITION (-1) or no longer match the list, so
        // out-of-range swipes are ignored.
        if (position < 0 || position >= fragment.alarms.size()) {
            return;
        }
        // The list removal comes first and notifyItemRemoved last, keeping the list and the
        // adapter's item count in step.
        AlarmEntity alarm = (AlarmEntity) fragment.alarms.remove(position);
        AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().delete(alarm.id);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(ParcelCodec.createAlarmPendingIntent(context, alarm));
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(alarm.id);
        fragment.adapter.notifyItemRemoved(position);
        // Runs after the deletion, so the shown next-alarm time no longer counts this alarm.
        fragment.updateNextAlarmTime(context);
    }
}
