/*
 * Air-quality callback: onAir hops to the UI thread and writes the AQI number and its description
 * into the fragment's views; onError only logs.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.ralrefen.openlauncher.model.WeatherData;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

/**
 * Shows a location's fetched air quality (WeatherTask) on a WeatherFragment's page.
 */
public final class LocationCallback {
    /**
     * Indexed by AQI minus one, so an AQI of 3 shows slide_menu_weather_air_3.
     */
    private static final int[] AIR_TEXTS = {R.string.slide_menu_weather_air_1, R.string.slide_menu_weather_air_2,
            R.string.slide_menu_weather_air_3, R.string.slide_menu_weather_air_4, R.string.slide_menu_weather_air_5};
    public final WeatherFragment fragment;

    public LocationCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    public void onAir(WeatherData.Air air) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment no longer attached has no activity, and the result is dropped.
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            WeatherViews views = fragment.views;
            // Checked again on the UI thread, since the fragment may have lost its views between
            // the post and the run.
            if (views == null || !fragment.isAdded()) return;
            int index = air.getMain().getAqi();
            views.airIndex.setText(index + "");
            // An AQI outside 1 to 5 still shows its number but leaves the previous description.
            if (index >= 1 && index <= 5) views.airDescription.setText(AIR_TEXTS[index - 1]);
        });
    }

    public void onError(String message, Exception e) {
        Log.e("air " + message, e);
    }
}
