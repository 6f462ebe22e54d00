/*
 * Dispatches a click on a TimerFragment key by its kind code; any kind other than 0 or 1 opens the
 * sound screen.
 */
package unnamed;

import android.view.View;

import com.launcher.launcher2022.R;
import com.lorlarix.appcon.clock.ui.timer.TimerFragment;

/**
 * TimerFragment's keys: 0 start / pause / resume, 1 cancel, 2 choose the timer sound.
 */
public final class TimerClickListener implements View.OnClickListener {
    public final TimerFragment fragment;
    public final byte kind;

    public TimerClickListener(TimerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.startTimer();
                return;
            case 1:
                // Cancel writes "1" to the shared timer state, the same value TickRunnable writes
                // when the count reaches zero. It then posts a StopAlarmEvent and calls
                // ParcelCodec.cancelDefaultNotification.
                fragment.viewModel.timerState.setValue("1");
                EventBus.getDefault().post(new StopAlarmEvent("cancle"));
                ParcelCodec.cancelDefaultNotification(fragment.requireContext());
                return;
            default:
                NavigationFinder.findNavigationController(fragment.requireActivity()).navigateTo(R.id.sound2Fragment);
        }
    }
}
