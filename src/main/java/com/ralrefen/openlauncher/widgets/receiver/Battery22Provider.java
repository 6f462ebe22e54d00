/*
 * Passes the system's update request for the 2x2 battery widgets to the running Application, which
 * redraws each given id.
 */
package com.ralrefen.openlauncher.widgets.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.ralrefen.openlauncher.Application;

/**
 * Home-screen battery widget, 2x2: Application renders it from the stored data.
 */
public class Battery22Provider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // With no Application instance set, the update is dropped rather than failing.
        if (Application.instance != null) {
            Application.instance.updateBatteryWidgets(appWidgetIds, true);
        }
    }
}
