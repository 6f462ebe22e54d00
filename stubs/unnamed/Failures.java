package unnamed;

/**
 * Stands in for the throw helpers these copies call: unsupportedOperation throws, propagate
 * rethrows an error unchecked.
 */
public final class Failures {
    private Failures() {
    }

    public static void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static RuntimeException propagate(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }
}
