/*
 * Robolectric tests that bind app widgets through the shadow AppWidgetManager and check the views
 * their providers push. Each test registers provider info, allows binding, allocates an id from a
 * host and binds it. The battery test then sends a battery-changed broadcast and polls until the
 * pushed level text appears. The photo test calls Photo21Provider.onUpdate itself, polls for a
 * drawable, and clicks the image to read the started intent.
 */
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
        // Without this, the shadow's bindAppWidgetIdIfAllowed refuses the bind, and getViewFor
        // never has a view for the id.
        wm.setAllowedToBindAppWidgets(true);
        int id = new AppWidgetHost(app, 1024).allocateAppWidgetId();
        awm.bindAppWidgetIdIfAllowed(id, info.provider);
        // Level 42 with charging status, so the assertions below expect the text "42%" and a
        // visible thunder icon.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        TextView percent = null;
        // the battery intent is handled on the app's background executor: wait for it, bounded
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (percent == null || !"42%".contentEquals(percent.getText())); ) {
            // Each pass advances the main looper 100 ms so posted updates run, then reads the view
            // again, because a new RemoteViews push can replace it. If 10 s pass with no view,
            // percent stays null and the first assertion throws NullPointerException.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Null until the provider has pushed RemoteViews for this id.
            View v = wm.getViewFor(id);
            percent = v == null ? null : v.findViewById(R.id.widget_view_battery_tvPercent);
        }
        assertEquals("42%", percent.getText().toString());
        assertEquals(View.VISIBLE, wm.getViewFor(id).findViewById(R.id.widget_view_battery_ivThunder).getVisibility());
    }

    /** The photo widget: with no photo of its own and no image on the device, the placeholder shows; a tap views images. */
    @Test
    public void photoWidgetDrawsItsImage() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager awm = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager wm = shadowOf(awm);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, Photo21Provider.class);
        wm.addInstalledProvider(info);
        wm.setAllowedToBindAppWidgets(true);
        int id = new AppWidgetHost(app, 1024).allocateAppWidgetId();
        awm.bindAppWidgetIdIfAllowed(id, info.provider);
        new Photo21Provider().onUpdate(app, awm, new int[] {id}); // as the system's update broadcast does
        android.widget.ImageView image = null;
        // Same bounded poll as the battery test, which ends once the image view has any drawable.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                && (image == null || image.getDrawable() == null); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View v = wm.getViewFor(id);
            image = v == null ? null : v.findViewById(R.id.widget_view_photo_iv);
        }
        org.junit.Assert.assertNotNull(image.getDrawable());
        image.performClick();
        // Pops the first activity intent the app started, or null if the click started none.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
    }
}
