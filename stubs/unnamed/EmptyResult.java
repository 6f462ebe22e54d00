package unnamed;

/**
 * Stands in for kotlin.Unit as the library copies in unnamed name it: the value of a task that
 * returns nothing.
 */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
