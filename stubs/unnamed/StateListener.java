package unnamed;

/**
 * Stands in for a library on/off state listener.
 */
public interface StateListener {
    void onStateChanged(boolean state);
}
