package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the small collection and precondition helpers (Kotlin stdlib, Glide's
 * Preconditions) that the library copies in unnamed call under this name.
 */
public class CrashReportBuilder {
    /** As the list StateHolderBase.getOrPutCached clears of placeholders. */
    public final List<Object> items = new java.util.ArrayList<>();

    public int getItemCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return items.get(index);
    }

    public void removeItem(int index) {
        items.remove(index);
    }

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
