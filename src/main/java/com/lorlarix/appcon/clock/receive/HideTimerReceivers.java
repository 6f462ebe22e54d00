/*
 * Handles a dismiss broadcast by cancelling the default notification through ParcelCodec and
 * posting a StopAlarmEvent on the default EventBus for any registered subscribers.
 */
package com.lorlarix.appcon.clock.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.EventBus;
import unnamed.ParcelCodec;
import unnamed.StopAlarmEvent;

public class HideTimerReceivers extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        ParcelCodec.cancelDefaultNotification(context);
        EventBus.getDefault().post(new StopAlarmEvent("cancle"));
    }
}
