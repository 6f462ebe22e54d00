package unnamed;

import android.view.View;

import com.launcher.launcher2022.R;
import com.lorlarix.appcon.clock.ClockHomeActivity;

/**
 * Shows the clock's bottom navigation on its three pages and hides it on the alarm editor and its
 * sub-screens.
 */
public class DestinationListener {
    public final ClockHomeActivity activity;

    public DestinationListener(ClockHomeActivity activity) {
        this.activity = activity;
    }

    public void onDestinationChanged(NavigationController controller, int destination) {
        boolean page = destination == R.id.navigation_alarm || destination == R.id.navigation_stopwatch
                || destination == R.id.navigation_timer;
        if (activity.bottomNav != null) {
            activity.bottomNav.setVisibility(page ? View.VISIBLE : View.GONE);
        }
    }
}
