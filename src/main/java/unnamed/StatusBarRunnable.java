package unnamed;

import android.widget.ImageView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.view.StatusBar;

/**
 * Status-bar refreshes posted to its queue: 0 after new window insets (margins), 1 the battery
 * level and charging state Application read last, 2 the light or dark tint.
 */
public final class StatusBarRunnable implements Runnable {
    public final StatusBar statusBar;
    public final byte kind;

    public StatusBarRunnable(StatusBar statusBar, byte kind) {
        this.statusBar = statusBar;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (statusBar.views == null) {
            return;
        }
        switch (kind) {
            case 0:
                statusBar.adjustMargins();
                return;
            case 1: {
                Application app = Application.instance;
                if (app == null) {
                    return;
                }
                ImageView battery = (ImageView) statusBar.views.batteryIcon;
                battery.setImageLevel(Math.max(0, app.batteryLevel) * 100);
                battery.setActivated(app.isCharging);
                return;
            }
            default:
                statusBar.changeDarkLight();
        }
    }
}
