package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the small collection and precondition helpers (Kotlin stdlib, Glide's
 * Preconditions) that the library copies in unnamed call under this name.
 */
public class CrashReportBuilder {
    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static int indexOfOption(List<?> sorted, Object option) {
        return sorted.indexOf(option);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
