package com.ralrefen.openlauncher.widgets.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.alnolor.base.utils.Tasks;
import com.ralrefen.openlauncher.Application;

import unnamed.DispatchRunnable;

/**
 * Home-screen photo widget, 1x1: the widget's own photo, a theme picture ("theme_data:")
 * or the newest image, drawn by DispatchRunnable kind 0 off the main thread.
 */
public class Photo11Provider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (Application.instance != null) {
            Tasks.call(new DispatchRunnable(Application.instance, appWidgetIds, true, (byte) 0));
        }
    }
}
