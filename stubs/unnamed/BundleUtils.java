// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: Bundle helpers.
package unnamed;

import android.os.Bundle;
import android.util.Pair;


public final class BundleUtils {
    public static Bundle bundleOf(Pair[] pairs) {
        Bundle bundle = new Bundle();
        for (Pair pair : pairs) {
            Object value = pair.second;
            if (value instanceof Long) bundle.putLong((String) pair.first, (Long) value);
            else bundle.putString((String) pair.first, String.valueOf(value));
        }
        return bundle;
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
