// Stand-in for the marker value ValueDrainSubscriber offers to its one-slot queue.
package unnamed;

public final class Placeholders {
    public static final Object PLACEHOLDER = new Object();

    private Placeholders() {
    }
}
