/*
 * Handles both stopwatch buttons by checking whether timeData holds "running" and then updating
 * the shared view model and the button labels. Kind 0 toggles between running and pause; any other
 * kind records a lap while running or resets while stopped.
 */
package unnamed;

import android.view.View;

import com.launcher.launcher2022.R;
import com.lorlarix.appcon.clock.ui.stopwatch.StopwatchFragment;

import java.util.ArrayList;

/**
 * StopwatchFragment's keys: 0 start / stop, 1 lap while running, reset while stopped.
 */
public final class StopwatchClickListener implements View.OnClickListener {
    public final StopwatchFragment fragment;
    public final byte kind;

    public StopwatchClickListener(StopwatchFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FilterController viewModel = fragment.viewModel;
        boolean running = "running".equals(viewModel.timeData.getValue());
        if (kind == 0) {
            viewModel.timeData.setValue(running ? "pause" : "running");
            fragment.startStopButton.setText(running ? fragment.getString(R.string.start) : fragment.getString(com.alnolor.base.R.string.stop));
            fragment.lapResetButton.setText(running ? R.string.reset : R.string.lap);
            return;
        }
        // The laps list is changed in place and set back into stopwatchLaps at the end, so
        // observers are notified with the same list object.
        ArrayList laps = (ArrayList) viewModel.stopwatchLaps.getValue();
        if (running) {
            // The newest lap goes first, and stopwatchState receives the new count, e.g. recording
            // the third lap sets it to 3.
            laps.add(0, viewModel.stopwatchTime.getValue());
            viewModel.lapTime.setValue(viewModel.stopwatchTime.getValue());
            viewModel.stopwatchState.setValue(laps.size());
        } else {
            laps.clear();
            viewModel.timeData.setValue("reset");
            viewModel.lapTime.setValue("00:00.00");
            viewModel.stopwatchState.setValue(0);
            fragment.lapResetButton.setText(R.string.lap);
        }
        viewModel.stopwatchLaps.setValue(laps);
    }
}
