// Stand-in for DataTransport's PriorityMapping: a priority's stored number.
package unnamed;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
