// Stand-in for a renamed helper of copied libraries: throws a checked throwable without declaring it.
package unnamed;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void sneakyThrow(Throwable error) {
        ExceptionUtils.<RuntimeException>throwAs(error);
    }

    public static void rethrow(Throwable error) {
        sneakyThrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable error) throws T {
        throw (T) error;
    }
}
