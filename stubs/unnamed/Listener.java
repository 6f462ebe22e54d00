package unnamed;

/**
 * Stands in for the listener interface BaseListener implements (a library internal under an
 * invented name; no members are called).
 */
public interface Listener {
}
