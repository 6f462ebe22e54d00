package unnamed;

/**
 * Stands in for the callback a HandlerHolder keeps beside its handler (a library internal under an
 * invented name; no members are called).
 */
public interface HandlerCallback {
}
