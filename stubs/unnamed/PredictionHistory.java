// Stand-in for the Facebook SDK's PredictionHistoryManager (not served): the last predicted label per view, kept in memory.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PredictionHistory {
    public static final Map<String, String> history = new HashMap<>();

    public static synchronized void add(String key, String label) {
        history.put(key, label);
    }
}
