package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * listOf(x): an immutable list of one element.
 */
public final class ListHelper {
    private ListHelper() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
