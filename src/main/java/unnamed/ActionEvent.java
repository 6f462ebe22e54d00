package unnamed;

/**
 * An event posted on the bus: an action name with an optional value, on/off state and delay in
 * milliseconds. sticky events stay on the bus for later subscribers.
 */
public final class ActionEvent {
    public String action;
    public int value;
    public boolean enabled;
    public int delay;
    public boolean sticky;

    public ActionEvent() {
    }

    public ActionEvent(String action) {
        this.action = action;
    }
}
