package com.ralrefen.openlauncher.receiver;

import android.content.Context;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.WeatherData;

/**
 * Hands the default location's fresh weather on to the home-screen weather widgets.
 */
public abstract class BroadcastReceiverAlarm {

    public static void onCurrentWeather(Context context, WeatherData.CurrentData currentData) {
        if (Application.instance != null) Application.instance.updateAllWeatherWidgets();
    }
}
