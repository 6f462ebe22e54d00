/*
 * Looks up the row's views once, when the holder is created, and sends a click anywhere on the row
 * to the adapter's callback.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.suke.widget.SwitchButton;

/**
 * One row of the alarm list (item_alarm_ios). Tapping the row opens the alarm in the editor.
 */
public final class AlarmViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvTime;
    public final ImageView imgAlarm;
    public final TextView tvTitle;
    public final TextView tvDate;
    public final SwitchButton toggleSwitch;
    public final View editModeView;

    public AlarmViewHolder(WidgetChooseAdapter adapter, View view) {
        super(view);
        tvTime = view.findViewById(R.id.tv_time);
        imgAlarm = view.findViewById(R.id.img_alarm);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDate = view.findViewById(R.id.tv_date);
        toggleSwitch = view.findViewById(R.id.toggle_switch);
        editModeView = view.findViewById(R.id.edit_mode_view);
        // The position is read at click time rather than at bind time, so it stays correct after
        // rows move. Clicks are ignored while the row has no position, for example while it is
        // being removed, and when the callback is not an AdapterCallback.
        view.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && adapter.callback instanceof AdapterCallback) {
                ((AdapterCallback) adapter.callback).openEditAlarm(position);
            }
        });
    }
}
