/*
 * Drives the clock's nav host through the activity's FragmentManager. backStack mirrors it: the
 * bottom entry is the current page, and each screen pushed with addToBackStack adds one entry, so
 * its size is kept at the fragment back-stack count plus one. Every change ends in
 * notifyListeners, which reports the top destination.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.launcher.launcher2022.R;
import com.lorlarix.appcon.clock.ui.alarm.AlarmIosFragment;
import com.lorlarix.appcon.clock.ui.alarm.EditAlarm;
import com.lorlarix.appcon.clock.ui.alarm.LabelFragment;
import com.lorlarix.appcon.clock.ui.alarm.RepeatIosFragment;
import com.lorlarix.appcon.clock.ui.alarm.SnoozeIosFragment;
import com.lorlarix.appcon.clock.ui.alarm.Sound2Fragment;
import com.lorlarix.appcon.clock.ui.alarm.SoundFragment;
import com.lorlarix.appcon.clock.ui.stopwatch.StopwatchFragment;
import com.lorlarix.appcon.clock.ui.timer.TimerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches the clock's screens in its nav host: the three pages of the bottom navigation
 * (selectPage) and the alarm editor with its sub-screens on top (navigateTo, popBackStack; the
 * system back key pops them too).
 */
public class NavigationController {
    public final FragmentActivity activity;
    /**
     * notifyListeners iterates over a copy of this list, so a listener may add or remove listeners
     * while being notified.
     */
    public final List<DestinationListener> destinationListeners = new ArrayList<>();
    public final BackStack backStack = new BackStack();

    public NavigationController(FragmentActivity activity) {
        this.activity = activity;
        FragmentManager manager = activity.getSupportFragmentManager();
        // This listener handles pops the controller did not make itself, such as the system back
        // key. After two navigateTo calls the manager holds 2 entries and backStack 3. One back
        // press leaves 1, so depth is 2, one entry is trimmed and listeners are told.
        manager.addOnBackStackChangedListener(() -> {
            // Keeps the stack in step when the system back key pops a screen.
            int depth = manager.getBackStackEntryCount() + 1;
            // Growth is ignored here because navigateTo records its own pushes.
            if (backStack.size() > depth) {
                while (backStack.size() > depth) {
                    backStack.remove(backStack.size() - 1);
                }
                notifyListeners();
            }
        });
        // On a first start the host is empty, so the alarm page is shown. After recreation the
        // manager has restored the host's fragment, so only the alarm entry is recorded and
        // nothing is replaced.
        if (manager.findFragmentById(R.id.nav_host_fragment_activity_main) == null) {
            selectPage(R.id.navigation_alarm);
        } else {
            backStack.add(new BackStackEntry(R.id.navigation_alarm));
        }
    }

    /**
     * Maps destination and action ids to new fragment instances. Any other id, including
     * navigation_alarm, yields the alarm page.
     */
    public static Fragment newFragment(int destination) {
        if (destination == R.id.navigation_stopwatch) return new StopwatchFragment();
        if (destination == R.id.navigation_timer) return new TimerFragment();
        if (destination == R.id.editAlarm || destination == R.id.action_alarm_ios_to_editAlarm) return new EditAlarm();
        if (destination == R.id.repeatIosFragment) return new RepeatIosFragment();
        if (destination == R.id.labelFragment) return new LabelFragment();
        if (destination == R.id.soundFragment) return new SoundFragment();
        if (destination == R.id.snoozeIosFragment) return new SnoozeIosFragment();
        if (destination == R.id.sound2Fragment) return new Sound2Fragment();
        return new AlarmIosFragment();
    }

    /** Shows a bottom-navigation page, dropping any screens opened over the current one. */
    public void selectPage(int itemId) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Once state is saved, a commit would throw IllegalStateException, so the call is dropped
        // and backStack is left unchanged.
        if (manager.isStateSaved()) {
            return;
        }
        if (manager.getBackStackEntryCount() > 0) {
            // Synchronously pops every pushed screen. This fires the back-stack listener, which
            // trims backStack to one entry and may notify listeners once before the new page is
            // recorded.
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // The page replace is not added to the back stack, so back does not return to the previous
        // page.
        manager.beginTransaction().replace(R.id.nav_host_fragment_activity_main, newFragment(itemId)).commit();
        backStack.clear();
        backStack.add(new BackStackEntry(itemId));
        notifyListeners();
    }

    /** Opens a screen (or the screen an action leads to) over the current one. */
    public void navigateTo(int destination) {
        // The action id is stored as the editAlarm destination, so listeners see a screen id.
        if (destination == R.id.action_alarm_ios_to_editAlarm) {
            destination = R.id.editAlarm;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // commit runs later, while backStack changes at once, so listeners hear the new
        // destination before the fragment is shown.
        manager.beginTransaction().replace(R.id.nav_host_fragment_activity_main, newFragment(destination))
                .addToBackStack(null).commit();
        backStack.add(new BackStackEntry(destination));
        notifyListeners();
    }

    /** Returns to the screen below; false when a page is shown. */
    public boolean popBackStack() {
        FragmentManager manager = activity.getSupportFragmentManager();
        // With no pushed screens nothing is popped, and returning false leaves the back press to
        // the caller.
        if (manager.getBackStackEntryCount() == 0) {
            return false;
        }
        // popBackStack is asynchronous; removing the entry here first means the sizes already
        // match when the back-stack listener fires, so it does not trim a second entry.
        manager.popBackStack();
        backStack.remove(backStack.size() - 1);
        notifyListeners();
        return true;
    }

    public void notifyListeners() {
        // The empty check guards last(), since there is no destination to report.
        if (backStack.isEmpty()) {
            return;
        }
        for (DestinationListener listener : new ArrayList<>(destinationListeners)) {
            listener.onDestinationChanged(this, backStack.last().destination);
        }
    }
}
