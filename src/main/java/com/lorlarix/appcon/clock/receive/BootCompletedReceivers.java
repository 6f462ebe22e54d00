/*
 * Accepts a broadcast and does nothing with it; onReceive has an empty body.
 */
package com.lorlarix.appcon.clock.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootCompletedReceivers extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
