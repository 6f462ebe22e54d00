// Stand-in for the sneaky-throw helper the library copies use: throws any Throwable unchecked.
package unnamed;

public final class ErrorRethrower {
    private ErrorRethrower() {
    }

    public static void rethrow(Throwable error) {
        ErrorRethrower.<RuntimeException>sneaky(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
