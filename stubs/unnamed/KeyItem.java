package unnamed;

/**
 * Stands in for a field key of a message schema: repeating keys hold lists.
 */
public class KeyItem {
    public final String name;
    public final boolean repeating;

    public KeyItem(String name, boolean repeating) {
        this.name = name;
        this.repeating = repeating;
    }
}
