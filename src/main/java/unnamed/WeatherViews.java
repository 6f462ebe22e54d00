/*
 * Holds one weather page's views as final fields, stored just as the constructor receives them.
 * These are the page frame, a native-ad slot, a progress bar, a daily and an hourly RecyclerView,
 * and fourteen TextViews. The TextViews cover air index and description, feels-like, humidity,
 * location, max/min, pressure, rain, status, sunrise, sunset, temperature, visibility and wind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one weather page (activity_weather_page), bound by WeatherFragment.
 */
public final class WeatherViews {
    public final FrameLayout page;
    public final View adsNative;
    public final ProgressBar progressBar;
    public final RecyclerView dailyList;
    public final RecyclerView hourlyList;
    public final TextView airIndex, airDescription, feelsLike, humidity, location, maxMin, pressure, rain, status,
            sunrise, sunset, temp, visibility, wind;

    /**
     * No lookups or checks happen here, so a null argument stays null in its field. Callers must
     * pass the TextViews in the declared order, because all of them share one type and a swap
     * would not fail to compile.
     */
    public WeatherViews(FrameLayout page, View adsNative, ProgressBar progressBar, RecyclerView dailyList,
                        RecyclerView hourlyList, TextView airIndex, TextView airDescription, TextView feelsLike,
                        TextView humidity, TextView location, TextView maxMin, TextView pressure, TextView rain,
                        TextView status, TextView sunrise, TextView sunset, TextView temp, TextView visibility,
                        TextView wind) {
        this.page = page;
        this.adsNative = adsNative;
        this.progressBar = progressBar;
        this.dailyList = dailyList;
        this.hourlyList = hourlyList;
        this.airIndex = airIndex;
        this.airDescription = airDescription;
        this.feelsLike = feelsLike;
        this.humidity = humidity;
        this.location = location;
        this.maxMin = maxMin;
        this.pressure = pressure;
        this.rain = rain;
        this.status = status;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.temp = temp;
        this.visibility = visibility;
        this.wind = wind;
    }
}
