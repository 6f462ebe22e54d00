package unnamed;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.clock.service.TimerService;

import java.util.Locale;

/**
 * Kind 1: the timer's countdown on ClockHomeActivity, once a second. While the timer runs it
 * counts a second, shows the time left and the progress, and keeps TimerService's ongoing
 * notification ("notifi") up to date; at zero it has TimerService post the "time expired"
 * notification ("notifi1") and returns the timer to idle.
 */
public final class TickRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public TickRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ClockHomeActivity activity = (ClockHomeActivity) owner;
        FilterController viewModel = activity.viewModel;
        int total = ServiceHandle.getInstance().getTimerSeconds();
        boolean running = "2".equals(viewModel.timerState.getValue());
        if (running) {
            activity.count++;
        }
        int remaining = Math.max(total - activity.count, 0);
        activity.hourText = String.format(Locale.US, "%02d", remaining / 3600);
        activity.minuteText = String.format(Locale.US, "%02d", remaining / 60 % 60);
        activity.secondText = String.format(Locale.US, "%02d", remaining % 60);
        String text = activity.hourText + ":" + activity.minuteText + ":" + activity.secondText;
        viewModel.timerRemaining.setValue(text);
        viewModel.timerProgress.setValue(total == 0 ? 0f : remaining * 100f / total);
        Intent intent = new Intent(activity, TimerService.class);
        if (remaining == 0) {
            activity.count = 0;
            viewModel.timerState.setValue("1");
            intent.putExtra("setStopWatch", "notifi1");
            ContextCompat.startForegroundService(activity, intent);
            return;
        }
        if (running) {
            intent.putExtra("setStopWatch", "notifi");
            intent.putExtra("value", text);
            ContextCompat.startForegroundService(activity, intent);
        }
        activity.uiHandler.postDelayed(this, 1000L);
    }
}
