/*
 * Starts weather requests for a location and keeps weather data as text files under the app's
 * files directory, one file per kind and key. The two request methods check for a location with a
 * latitude and a longitude before handing a WeatherRunnable to Tasks.call, and otherwise report
 * the failure to the callback. Each save writes the object's toString() and then refreshes every
 * weather widget through Application.instance. Each load reads the same path back and parses it
 * with Gson.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WeatherData;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.google.gson.Gson;

import java.io.File;

public abstract class WeatherFileUtils {

    public static void requestWeather(LocationWeather locationWeather, WeatherListener callback, Context context) {
        // A missing location, or an empty latitude or longitude, ends the request here with
        // "location null" and no data, and a null callback is skipped.
        if (locationWeather == null || TextUtils.isEmpty(locationWeather.getLatitude()) || TextUtils.isEmpty(locationWeather.getLongitude())) {
            if (callback != null) {
                callback.onResult("location null", null);
            }
        } else {
            Tasks.call(new WeatherRunnable(locationWeather, context, callback));
        }
    }

    public static void requestWeatherWithListener(Context context, LocationWeather locationWeather, WeatherListener callback) {
        if (locationWeather == null || TextUtils.isEmpty(locationWeather.getLatitude()) || TextUtils.isEmpty(locationWeather.getLongitude())) {
            if (callback != null) {
                callback.onResult("location null", null);
            }
        } else {
            // Same as requestWeather, except the callback and context go to WeatherRunnable in the
            // other order, which selects a different constructor.
            Tasks.call(new WeatherRunnable(locationWeather, callback, context));
        }
    }

    public static WeatherData.CurrentData loadCurrentData(Context context, String str) {
        try {
            // The path follows filesDir/txt/currentData_<str>.txt, which is the file
            // saveCurrentData writes.
            String data = BaseUtils.readTxtFile(new File(context.getFilesDir().getPath() + "/txt/currentData_" + str + ".txt"));
            return (WeatherData.CurrentData) new Gson().fromJson(data, WeatherData.CurrentData.class);
        } catch (Exception e) {
            Log.e("getCurrentData", e);
            return null;
        }
    }

    public static WeatherData.Forecast loadForecast(Context context, String str) {
        try {
            String data = BaseUtils.readTxtFile(new File(context.getFilesDir().getPath() + "/txt/forecast_" + str + ".txt"));
            return (WeatherData.Forecast) new Gson().fromJson(data, WeatherData.Forecast.class);
        } catch (Exception e) {
            Log.e("get forecast", e);
            return null;
        }
    }

    public static void saveAir(Context context, WeatherData.Air air, String str) {
        BaseUtils.writeTxtFile(new File(context.getFilesDir().getPath() + "/txt/air_" + str + ".txt"), air.toString());
        Application.instance.updateAllWeatherWidgets();
    }

    public static void saveCurrentData(Context context, WeatherData.CurrentData currentData, String str) {
        // loadCurrentData parses this file with Gson, so the round trip needs toString() to
        // produce JSON for CurrentData.
        BaseUtils.writeTxtFile(new File(context.getFilesDir().getPath() + "/txt/currentData_" + str + ".txt"), currentData.toString());
        // Widgets are refreshed only after the write call returns.
        Application.instance.updateAllWeatherWidgets();
    }

    public static void saveForecast(Context context, WeatherData.Forecast forecast, String str) {
        BaseUtils.writeTxtFile(new File(context.getFilesDir().getPath() + "/txt/forecast_" + str + ".txt"), forecast.toString());
        Application.instance.updateAllWeatherWidgets();
    }
}
