/*
 * Receives a fetched forecast from any thread and, on the UI thread, gives the fragment's lists
 * new hourly and daily adapters. Errors are only logged.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.ralrefen.openlauncher.model.WeatherData;
import com.alnolor.base.utils.Log;

/**
 * Fills a WeatherFragment's hourly and daily lists from a fetched forecast.
 */
public final class ForecastCallback implements WeatherListener {
    public final WeatherFragment fragment;

    public ForecastCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onForecast(WeatherData.Forecast forecast) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, and its forecast is dropped.
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            WeatherViews views = fragment.views;
            // Checked again on the UI thread, since the fragment may lose its views between
            // posting and running.
            if (views == null || !fragment.isAdded()) return;
            HourlyAdapter hourlyAdapter = new HourlyAdapter(activity, forecast.getHourly(), forecast.getTimeZone());
            WeatherData.CurrentData currentData = fragment.currentData;
            if (currentData != null)
                hourlyAdapter.items.add(0, new WeatherData.Hourly(0L, currentData.getMain(), currentData.getWeather()));
            views.hourlyList.setAdapter(hourlyAdapter);
            views.dailyList.setAdapter(new DailyAdapter(activity, forecast.getDaily(), forecast.getTimeZone()));
        });
    }

    @Override
    public void onError(String message, Exception e) {
        Log.e("weather " + message, e);
    }
}
