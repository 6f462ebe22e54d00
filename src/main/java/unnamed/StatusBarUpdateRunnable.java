package unnamed;

import android.widget.TextView;

import com.alnolor.base.utils.BaseUtils;
import com.ralrefen.openlauncher.view.StatusBar;

/**
 * The minute tick on Home's status bar: the time (12 or 24 h) with the date on tablets, and the
 * network state (0 wifi, 1 mobile data with its carrier name, or the user's status text when set,
 * -1 none) and its signal level.
 * The GPS and airplane states travel along for the status bars that show them.
 */
public final class StatusBarUpdateRunnable implements Runnable {
    public final StatusBar statusBar;
    public final String text;
    public final int signalType;
    public final int signalLevel;
    public final String networkName;
    public final boolean gpsEnabled;
    public final boolean airplaneMode;

    public StatusBarUpdateRunnable(StatusBar statusBar, String text, int signalType, int signalLevel, String networkName,
                                   boolean gpsEnabled, boolean airplaneMode) {
        this.statusBar = statusBar;
        this.text = text;
        this.signalType = signalType;
        this.signalLevel = signalLevel;
        this.networkName = networkName;
        this.gpsEnabled = gpsEnabled;
        this.airplaneMode = airplaneMode;
    }

    @Override
    public final void run() {
        if (statusBar.views == null) {
            return;
        }
        ((TextView) statusBar.views.timeText).setText(BaseUtils.getTime(System.currentTimeMillis(),
                AppSettings.get().is24HourFormat() ? "HH:mm" : "hh:mm"));
        statusBar.appendDate();
        statusBar.updateSignal(signalType, signalLevel, text == null || text.isEmpty() ? networkName : text);
    }
}
