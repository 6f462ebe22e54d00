/*
 * Started once per recording to run in the foreground, and again with action "stop" from its own
 * notification. A start without that action builds the notification and enters the foreground. The
 * "stop" start calls RecorderState.stop and ends the service.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.launcher.launcher2022.R;

/**
 * The foreground service a screen capture needs while it runs; its notification's Stop action
 * ends the recording.
 */
public final class RecorderService extends Service {
    private static final String CHANNEL = "screen_recorder";
    private static final String ACTION_STOP = "stop";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            RecorderState.stop(this);
            stopSelf();
            return START_NOT_STICKY;
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Channels exist from Android 8; creating one whose id already exists changes nothing, so
        // doing it on every start is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.recorder_channel), NotificationManager.IMPORTANCE_LOW));
        // The Stop action is an explicit intent back to this service; from Android 12, pending
        // intents must declare FLAG_IMMUTABLE or FLAG_MUTABLE.
        PendingIntent stop = PendingIntent.getService(this, 0, new Intent(this, RecorderService.class).setAction(ACTION_STOP),
                PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(this, CHANNEL) : new Notification.Builder(this);
        Notification notification = builder.setSmallIcon(R.drawable.control_center_ic_recorder)
                .setContentTitle(getString(R.string.recorder_running))
                .addAction(new Notification.Action.Builder(null, getString(R.string.recorder_stop), stop).build())
                .build();
        // From Android 10, a MediaProjection capture needs the mediaProjection foreground type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            startForeground(1109, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        else
            startForeground(1109, notification);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
