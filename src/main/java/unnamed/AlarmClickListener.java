/*
 * Handles the alarm editor's buttons: kinds 0 to 3 move the navigation controller to the repeat,
 * label, sound or snooze screens, 4 goes back, and any other kind saves and then goes back. save
 * builds the time from the hour and minute pickers and reads the repeat, sound, label and snooze
 * values from the view model along with the snooze switch. It then inserts a new alarm or updates
 * the one being edited through the alarm DAO and passes the result to
 * ParcelCodec.showNextAlarmNotice.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.alnolor.base.BaseApplication;
import com.launcher.launcher2022.R;
import com.lorlarix.appcon.clock.ui.alarm.EditAlarm;
import com.lorlarix.appcon.clock.utils.AppDatabase;

import java.util.Calendar;

/**
 * The alarm editor's rows and buttons: 0 repeat, 1 label, 2 sound, 3 snooze open their screens,
 * 4 cancel goes back, 5 save stores the alarm (new or edited), schedules it and goes back.
 */
public final class AlarmClickListener implements View.OnClickListener {
    public final EditAlarm editor;
    public final byte kind;

    public AlarmClickListener(EditAlarm editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    /**
     * The weekday bit (Monday 1 .. Sunday 64) of the next time the clock shows minutesOfDay: today
     * while it is still ahead, otherwise tomorrow.
     */
    public static int nextDayBit(int minutesOfDay) {
        Calendar calendar = Calendar.getInstance();
        int now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        // A time equal to the current minute counts as passed, so it moves to tomorrow.
        if (minutesOfDay <= now) {
            calendar.add(Calendar.DATE, 1);
        }
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, and adding 5 mod 7 shifts it so Monday is
        // 0: Monday (2) gives 1 << 0 = 1 and Sunday (1) gives 1 << 6 = 64.
        return 1 << ((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7);
    }

    @Override
    public void onClick(View view) {
        NavigationController navigation = editor.navController;
        switch (kind) {
            case 0:
                navigation.navigateTo(R.id.repeatIosFragment);
                return;
            case 1:
                navigation.navigateTo(R.id.labelFragment);
                return;
            case 2:
                navigation.navigateTo(R.id.soundFragment);
                return;
            case 3:
                navigation.navigateTo(R.id.snoozeIosFragment);
                return;
            case 4:
                navigation.popBackStack();
                return;
            // Kind 5 and any other value land here; popBackStack runs only after save returns, so
            // if save throws, the editor stays open.
            default:
                save();
                navigation.popBackStack();
        }
    }

    public void save() {
        FilterController viewModel = editor.viewModel;
        // Minutes since midnight: for example, 7 and 30 on the pickers give 450.
        int minutes = editor.nbp_hours.getValue() * 60 + editor.nbp_minutes.getValue();
        boolean noRepeat = Boolean.TRUE.equals(viewModel.noRepeat.getValue());
        // A missing repeat value counts as no days, which makes the alarm one-shot below.
        int days = viewModel.repeatDays.getValue() == null ? 0 : (Integer) viewModel.repeatDays.getValue();
        boolean snoozeEnabled = editor.switch_snooze_config.isChecked();
        AlarmDaoImpl dao = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao();
        AlarmEntity alarm = (AlarmEntity) viewModel.alarm.getValue();
        if (noRepeat || days == 0) {
            // A one-shot alarm rings on the next day its time comes round.
            noRepeat = true;
            days = nextDayBit(minutes);
        }
        if (alarm == null) {
            SongItem song = (SongItem) viewModel.song.getValue();
            String label = (String) viewModel.labelInput.getValue();
            Object snooze = viewModel.snoozeSetting.getValue();
            boolean vibrate = ((SharedPreferences) ServiceHandle.getInstance().preferences).getBoolean("isVibrate", true);
            // A new alarm starts enabled. Without a chosen song it uses "Default" and the default
            // sound URI. Its snooze is 0 minutes when the switch is off, otherwise the chosen
            // value or 10, and a missing label becomes the alarm string.
            alarm = new AlarmEntity(minutes, days, true, vibrate, song == null ? "Default" : song.title,
                    song == null ? ServiceHandle.getInstance().getDefaultSoundUri() : song.uri, "0",
                    !snoozeEnabled ? 0 : snooze == null ? 10 : (Integer) snooze, label == null ? editor.getString(R.string.alarm) : label,
                    noRepeat, false, 0, true, false, "", "", "", snoozeEnabled);
            dao.insert(alarm);
        } else {
            // Only the time, days, one-shot flag and snooze fields are rewritten, and the alarm is
            // switched back on.
            alarm.timeMinutes = minutes;
            alarm.repeatDays = days;
            alarm.noRepeat = noRepeat;
            alarm.snoozeEnabled = snoozeEnabled;
            // the ringing screen reads 0 minutes as no snooze; switched back on, 10 minutes
            alarm.snoozeMinutes = !snoozeEnabled ? 0 : alarm.snoozeMinutes == 0 ? 10 : alarm.snoozeMinutes;
            alarm.enabled = true;
            dao.update(alarm);
        }
        viewModel.time.setValue(0);
        // Both branches leave alarm non-null, so the notice always gets the alarm just stored.
        ParcelCodec.showNextAlarmNotice(editor.requireActivity(), alarm);
    }
}
