// Stand-in for a library's recent-id cache (copied lambda; origin unnamed): watched and excluded ids, the recent list and its flush count.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RecentCache {
    public static int[] excluded = new int[0];
    public static int[] recent = new int[0];
    public static int flushCount;
    private static final List<Object> recentList = new ArrayList<>();

    public static List<Object> getRecent() {
        return recentList;
    }
}
