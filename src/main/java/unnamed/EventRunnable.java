package unnamed;

import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

/**
 * Bus events handled on a view's queue. Kind 4 ("action_update_recent"): the recent-apps widget
 * shows the list RecentLoadTask loaded last.
 */
public final class EventRunnable implements Runnable {
    public final Object target;
    public final Object event;
    public final byte kind;

    public EventRunnable(Object target, Object event, byte kind) {
        this.target = target;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            RecentAppsWidget widget = (RecentAppsWidget) target;
            if (widget.recentView != null) {
                widget.recentView.setApps(new ArrayList<App>(RecentLoadTask.recentApps));
            }
        }
    }
}
