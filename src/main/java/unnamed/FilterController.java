package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The clock's state shared by its screens, scoped to ClockHomeActivity.
 */
public class FilterController extends ViewModel {
    // stopwatch: "running", "pause" or "reset"; the shown time; the laps; the lap count; the lap time
    public final MutableLiveData timeData = new MutableLiveData("reset");
    public final MutableLiveData stopwatchTime = new MutableLiveData("00:00.00");
    public final MutableLiveData stopwatchLaps = new MutableLiveData(new ArrayList());
    public final MutableLiveData stopwatchState = new MutableLiveData(0);
    public final MutableLiveData lapTime = new MutableLiveData("00:00.00");
    // timer: remaining text, progress 0..100, state "1" idle / "2" running / "3" paused, status
    // "running" or "cancle"
    public final MutableLiveData timerRemaining = new MutableLiveData("00:00:00");
    public final MutableLiveData timerProgress = new MutableLiveData(0f);
    public final MutableLiveData timerState = new MutableLiveData("1");
    public final MutableLiveData timerStatus = new MutableLiveData();
    // alarm editing: minutes of the day, weekday mask, one-shot flag, the alarm, sound, label, snooze
    public final MutableLiveData time = new MutableLiveData(0);
    public final MutableLiveData repeatDays = new MutableLiveData(0);
    public final MutableLiveData noRepeat = new MutableLiveData(true);
    public final AlarmLiveData alarm = new AlarmLiveData();
    public final MutableLiveData song = new MutableLiveData();
    public final MutableLiveData labelInput = new MutableLiveData();
    public final MutableLiveData snoozeSetting = new MutableLiveData(10);
}
