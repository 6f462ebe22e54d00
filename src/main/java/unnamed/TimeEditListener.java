package unnamed;

/**
 * Receives taps on the editable header clock (NHeaderTimeEdit): 0 hour, 1 time, 2 minute.
 */
public interface TimeEditListener {
    void onTimeEdit(int code);
}
