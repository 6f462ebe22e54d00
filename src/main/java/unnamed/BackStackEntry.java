package unnamed;

/**
 * One screen on the clock's navigation stack, by destination id.
 */
public class BackStackEntry {
    public final int destination;

    public BackStackEntry(int destination) {
        this.destination = destination;
    }
}
