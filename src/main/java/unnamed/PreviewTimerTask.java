/*
 * Meant for a java.util.Timer: each run formats the time and the date on the timer's thread, then
 * posts one UI-thread action that writes them into the header clock and, when its binding exists,
 * the wallpaper preview card.
 */
package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.widget.NHeaderTvTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimerTask;

/**
 * Keeps the customiser's clocks on the current time (the header being edited and the preview
 * cards of the "set as" panel).
 */
public final class PreviewTimerTask extends TimerTask {
    public final SettingsLSLayout activity;
    public final byte kind;

    public PreviewTimerTask(SettingsLSLayout activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Date now = new Date();
        // The 24-hour setting is read on every run, so a change shows on the next run; "hh:mm" is
        // 12-hour text with no AM/PM, e.g. 14:05 becomes 02:05.
        String time = new SimpleDateFormat(AppSettings.getInstance().is24HourFormat() ? "HH:mm" : "hh:mm", Locale.getDefault()).format(now);
        String date = new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(now);
        activity.runOnUiThread(() -> {
            if (activity.binding == null) {
                return;
            }
            ((NHeaderTvTime) activity.binding.nHeaderTimeEdit.binding.timeText).setText(time);
            if (activity.binding.setDemoWallpaperNew.binding != null) {
                activity.binding.setDemoWallpaperNew.binding.tvTime.setText(time);
                activity.binding.setDemoWallpaperNew.binding.tvDate.setText(date);
            }
        });
    }
}
