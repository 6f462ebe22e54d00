package com.ralrefen.openlauncher.widgets.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

/** A battery broadcast reaches the placed battery widgets: level text and charging icon. */
@RunWith(RobolectricTestRunner.class)
public class BatteryWidgetTest {
    @Test
    public void batteryIntentUpdatesLevelAndChargingState() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Application.instance.initExt();
        AppWidgetManager awm = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager wm = shadowOf(awm);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, Battery21Provider.class);
        wm.addInstalledProvider(info);
        wm.setAllowedToBindAppWidgets(true);
        int id = new AppWidgetHost(app, 1024).allocateAppWidgetId();
        awm.bindAppWidgetIdIfAllowed(id, info.provider);
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        TextView percent = null;
        // the battery intent is handled on the app's background executor: wait for it, bounded
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (percent == null || !"42%".contentEquals(percent.getText())); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View v = wm.getViewFor(id);
            percent = v == null ? null : v.findViewById(R.id.widget_view_battery_tvPercent);
        }
        assertEquals("42%", percent.getText().toString());
        assertEquals(View.VISIBLE, wm.getViewFor(id).findViewById(R.id.widget_view_battery_ivThunder).getVisibility());
    }
}
