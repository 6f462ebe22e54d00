package unnamed;

/**
 * A list's listener that knows the screen hosting the list (the weather location picker).
 */
public final class HostListener {
    public final Object host;

    public HostListener(Object host) {
        this.host = host;
    }
}
