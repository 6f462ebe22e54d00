package unnamed;

import java.util.NoSuchElementException;

/**
 * Stands in for the Kotlin stdlib throw helpers that the iterator and list copies in unnamed call.
 */
public final class IteratorUtils {
    private IteratorUtils() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void outOfBounds(String message, int size) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
