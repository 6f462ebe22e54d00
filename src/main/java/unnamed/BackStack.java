package unnamed;

import java.util.ArrayList;

/**
 * The clock's navigation stack, the shown screen last.
 */
public class BackStack extends ArrayList<BackStackEntry> {
    public BackStackEntry last() {
        return get(size() - 1);
    }
}
