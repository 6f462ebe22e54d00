package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.clock.ui.timer.TimerFragment;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Kind 5: the clock's bottom navigation shows the picked page. Kind 26: the timer's seconds
 * picker keeps the chosen duration.
 */
public final class PagerCallback implements BottomNavigationView.OnNavigationItemSelectedListener, NumberPicker.OnValueChangeListener {
    public final Object host;
    public final byte kind;

    public PagerCallback(Object host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ClockHomeActivity activity = (ClockHomeActivity) host;
        activity.appState.selectPage(item.getItemId());
        return true;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        ActivityManagerHolder.storeTimerDuration((TimerFragment) host);
    }
}
