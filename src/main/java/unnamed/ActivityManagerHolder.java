package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.lorlarix.appcon.clock.ui.alarm.EditAlarm;
import com.lorlarix.appcon.clock.ui.alarm.SnoozeIosFragment;
import com.lorlarix.appcon.clock.ui.timer.TimerFragment;
import com.shawnlin.numberpicker.NumberPicker;
import com.suke.widget.SwitchButton;

/**
 * Clock picker and switch listeners by kind. 8: the editor's minute picker, read when the editor
 * pauses. 9: the editor's snooze switch shows or hides the snooze row. 23: the snooze minutes.
 * 25: a timer picker keeps the chosen duration.
 */
public final class ActivityManagerHolder implements ValueObserver, NumberPicker.OnValueChangeListener, SwitchButton.OnCheckedChangeListener {
    public final Object owner;
    public final byte kind;

    public ActivityManagerHolder(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Stores the timer duration the three pickers of TimerFragment show, in seconds. */
    public static void storeTimerDuration(TimerFragment fragment) {
        ServiceHandle.getInstance().setTimerSeconds(fragment.hoursPicker.getValue() * 3600
                + fragment.minutesPicker.getValue() * 60 + fragment.secondsPicker.getValue());
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (kind) {
            case 23: {
                FilterController viewModel = ((SnoozeIosFragment) owner).viewModel;
                AlarmEntity alarm = (AlarmEntity) viewModel.alarm.getValue();
                if (alarm != null) {
                    alarm.snoozeMinutes = newVal;
                    viewModel.alarm.setValue(alarm);
                }
                viewModel.snoozeSetting.setValue(newVal);
                return;
            }
            case 25:
                storeTimerDuration((TimerFragment) owner);
                return;
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (kind == 9) {
            EditAlarm editor = (EditAlarm) owner;
            editor.clt_snooze.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            ((SharedPreferences) ServiceHandle.getInstance().preferences).edit().putBoolean("snooze", isChecked).apply();
            if (editor.viewModel != null && editor.viewModel.alarm.getValue() != null) {
                ((AlarmEntity) editor.viewModel.alarm.getValue()).snoozeEnabled = isChecked;
            }
        }
    }

    /** Kind 8: all media changed; the photo viewer shows its list again. */
    @Override
    public void onChanged(Object value) {
        if (kind != 8 || value == null) {
            return;
        }
        com.lorlarix.appcon.photo.ui.DetailImageFragment fragment = (com.lorlarix.appcon.photo.ui.DetailImageFragment) owner;
        if (fragment.binding == null || fragment.mode == 3 || fragment.mode == 4) {
            return;
        }
        fragment.loadPhotos();
        if (fragment.pagerAdapter != null) fragment.pagerAdapter.notifyDataSetChanged();
        if (fragment.thumbnailAdapter != null) fragment.thumbnailAdapter.notifyDataSetChanged();
    }
}
