/*
 * One object serves both View clicks and the NotificationActions calls. kind selects the onClick
 * branch only; the three NotificationActions methods ignore it. Every path except closing the
 * banner hides the centre through setShown(false). Activities are started with
 * FLAG_ACTIVITY_NEW_TASK because the view's context need not be an activity.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;

/**
 * The notification centre's clicks: 0 closes the notification-access banner for good, 1 opens
 * the notification-access settings. Kind 2 is what its notification rows ask of it: close, open a
 * notification (which is then cancelled) or open the app's notification settings.
 */
public final class NotificationClickListener implements View.OnClickListener, NotificationActions {
    public final NotificationCenterView view;
    public final byte kind;

    public NotificationClickListener(NotificationCenterView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0, not only 1, takes the settings branch.
        if (kind == 0) {
            // The preference is stored as false, so the closed banner stays closed beyond this
            // view's life.
            AppSettings.get().putBoolean(R.string.pref_key__notification_show_permission_request, false);
            view.views.permissionLayout.setVisibility(View.GONE);
        } else {
            view.setShown(false);
            view.getContext().startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void dismissPanel() {
        view.setShown(false);
    }

    @Override
    public void sendContentIntent(StatusBarNotification notification) {
        try {
            if (notification.getNotification().contentIntent != null) {
                // From API 34 on, a PendingIntent sender must opt in to let the intent start an
                // activity from the background. The options bundle does that.
                if (Build.VERSION.SDK_INT >= 34) {
                    notification.getNotification().contentIntent.send(ActivityOptions.makeBasic()
                            .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
                } else {
                    notification.getNotification().contentIntent.send();
                }
            }
            // The centre is hidden even when the notification has no content intent.
            view.setShown(false);
            // Cancelling needs the running listener service. Without its instance, the
            // notification stays posted.
            if (NotificationServiceCustom.myService != null) {
                NotificationServiceCustom.myService.cancelNotification(notification.getKey());
            }
        } catch (Exception e) {
            ErrorLogger.log(e, "open notification");
        }
    }

    @Override
    public void openNotificationSettings(StatusBarNotification notification) {
        view.setShown(false);
        // EXTRA_APP_PACKAGE opens the settings page of the app that posted the notification.
        view.getContext().startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, notification.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
