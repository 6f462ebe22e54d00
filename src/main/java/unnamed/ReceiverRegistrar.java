/*
 * Wraps Context.registerReceiver with no broadcast permission; onReceive runs on handler's thread,
 * or the main thread when it is null; returns a matching sticky broadcast or null.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Registers a broadcast receiver below API 33.
 */
public final class ReceiverRegistrar {
    private ReceiverRegistrar() {
    }

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        return context.registerReceiver(receiver, filter, null, handler);
    }
}
