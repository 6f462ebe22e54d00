package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.alnolor.base.utils.Log;
import com.ralrefen.openlauncher.activity.start.PermissionActivity;

/**
 * Runnable chosen by kind. 3: a placed photo widget (target: its Item) is drawn again at its size.
 * 11: NHeaderTvTime switches to its digit images. 13: a notification
 * row shows its whole message. 20: PermissionActivity's notification-access step opens the system's
 * notification-listener screen and checks each second for the grant.
 */
public final class WidgetPostTask implements Runnable {
    public final byte kind;
    public final Object target;

    public WidgetPostTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                com.ralrefen.openlauncher.model.Item item = (com.ralrefen.openlauncher.model.Item) this.target;
                com.alnolor.base.utils.Tasks.call(new DispatchRunnable(com.ralrefen.openlauncher.Application.instance, new int[]{item.intValue}, false, (byte) 0));
                return;
            }
            case 11: {
                // NHeaderTvTime in SF Pro medium: the time is drawn with the digit images.
                com.ralrefen.openlauncher.widget.NHeaderTvTime time = (com.ralrefen.openlauncher.widget.NHeaderTvTime) this.target;
                time.needsLayout = true;
                time.views.imageLayout.setVisibility(View.VISIBLE);
                time.views.timeText.setVisibility(View.GONE);
                return;
            }
            case 13: {
                // A notification row with "expand message" on shows its whole message.
                NotificationViewHolder3 holder = (NotificationViewHolder3) this.target;
                ((android.widget.TextView) holder.binding.tvMsg).setMaxLines(Integer.MAX_VALUE);
                return;
            }
            case 20: {
                PermissionActivity activity = (PermissionActivity) this.target;
                if (activity.handler == null) {
                    return;
                }
                ((View) activity.binding.flLoading).setVisibility(View.GONE);
                try {
                    activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                } catch (Exception e) {
                    Log.e("notification listener settings", e);
                }
                activity.permissionCheckTask.waitOverlay = false;
                activity.handler.removeCallbacks(activity.permissionCheckTask);
                activity.handler.postDelayed(activity.permissionCheckTask, 1000);
                return;
            }
        }
    }
}
