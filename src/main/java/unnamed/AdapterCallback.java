package unnamed;

/**
 * The screen an alarm list adapter belongs to; its rows open the alarm at a position.
 */
public interface AdapterCallback {
    void openEditAlarm(int index);
}
