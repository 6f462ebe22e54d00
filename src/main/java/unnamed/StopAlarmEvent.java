package unnamed;

/**
 * Bus event for the clock: "cancle" ends the timer, "updateNotifi" re-checks the alarm strip,
 * "stopAlarm" hides it.
 */
public class StopAlarmEvent {
    public final String action;

    public StopAlarmEvent(String action) {
        this.action = action;
    }
}
