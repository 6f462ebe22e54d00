package unnamed;

import android.view.View;

/**
 * Stands in for the Facebook SDK's codeless click logger as SafeClickListener calls it: logs the
 * click of an instrumented view. The SDK isn't set up here, so nothing is logged.
 */
public final class ClickEvents {
    private ClickEvents() {
    }

    public static void dispatch(ClickAction action, View host, View anchor) {
    }
}
