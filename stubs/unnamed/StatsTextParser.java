package unnamed;

import java.util.HashMap;

/**
 * Stands in for the helper that splits the reflected statistics text (obfuscated cv3): B parses
 * "a,b,c" into values by position, or gives null for no text.
 */
public final class StatsTextParser {
    private StatsTextParser() {
    }

    public static HashMap B(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        HashMap values = new HashMap();
        String[] parts = text.split(",");
        for (int i = 0; i < parts.length; i++) {
            try {
                values.put(i, Long.parseLong(parts[i].trim()));
            } catch (NumberFormatException e) {
                values.put(i, -1L);
            }
        }
        return values;
    }
}
