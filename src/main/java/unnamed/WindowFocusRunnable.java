/*
 * Updates the notification centre's views, with the work chosen by kind. Kind 0 reads the listener
 * service's active notifications and groups them twice: into list rows and into package groups. It
 * then posts one main-thread task that replaces the adapter items and the lock screen groups. Kind
 * 2 runs kinds 3 and 4 inline. Kind 3 sets the battery, charging, Wi-Fi and airplane indicators.
 * Any other kind sets the signal icon and carrier name.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;

import java.util.ArrayList;

/**
 * Refreshes of the notification centre. 0 (background): loads the notifications, recent ones as
 * rows and the rest grouped, and the stack of groups. 2: focus came back; status row again. 3:
 * battery and airplane mode. 4: signal strength and network name.
 */
public final class WindowFocusRunnable implements Runnable {
    public final NotificationCenterView view;
    public final byte kind;

    public WindowFocusRunnable(NotificationCenterView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        NotificationCenterViews v = view.views;
        switch (kind) {
            case 0: {
                NotificationServiceCustom service = NotificationServiceCustom.myService;
                StatusBarNotification[] active = service == null ? null : service.getActiveNotifications();
                // With no service or no active array, both lists are empty, so the posted task
                // clears the views. Each grouping call gets its own clone of the array.
                final ArrayList rows = active == null ? new ArrayList() : NotificationAdapter.groupOldByPackage(active.clone());
                final ArrayList groups = active == null ? new ArrayList() : NotificationAdapter.groupByPackage(active.clone());
                // Only the view changes go to the main looper; reading and grouping run on
                // whichever thread called run.
                new Handler(Looper.getMainLooper()).post(() -> {
                    view.notificationAdapter.items.clear();
                    view.notificationAdapter.items.addAll(rows);
                    view.notificationAdapter.notifyDataSetChanged();
                    v.lockScreen.notifications.clear();
                    v.lockScreen.notifications.addAll(groups);
                    v.lockScreen.layoutNotifications();
                });
                return;
            }
            case 2:
                new WindowFocusRunnable(view, (byte) 3).run();
                new WindowFocusRunnable(view, (byte) 4).run();
                return;
            case 3: {
                Application app = Application.instance;
                if (app != null) {
                    // Negative levels become 0, and the level is multiplied by 100. For example,
                    // 57 gives 5700 within the 0 to 10000 range of Drawable levels.
                    v.batteryView.setImageLevel(Math.max(0, app.batteryLevel) * 100);
                    v.batteryView.setActivated(app.isCharging);
                    v.wifiView.setVisibility(app.isWifiConnected() ? View.VISIBLE : View.GONE);
                }
                // Airplane mode counts as on only when the setting equals 1; a missing value reads
                // as 0.
                boolean airplane = Settings.Global.getInt(view.getContext().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
                v.airPlaneView.setVisibility(airplane ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                Application app = Application.instance;
                ControlCenterView.setSignalIcon(v.signalView, app == null ? 0 : app.counter);
                v.networkText.setText(CarrierNameHelper.getCarrierName(view.getContext()));
            }
        }
    }
}
