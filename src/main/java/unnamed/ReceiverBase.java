package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver that can start a service on releases before foreground services.
 */
public abstract class ReceiverBase extends BroadcastReceiver {
    public static void startServiceCompat(Context context, Intent intent) {
        context.startService(intent);
    }
}
