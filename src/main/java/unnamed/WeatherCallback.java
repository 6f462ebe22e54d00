/*
 * Receives current-weather results and writes them onto a WeatherFragment's views, switching to
 * the UI thread before touching them. Each update stores the data on the fragment, puts a "now"
 * entry at the head of the hourly list and fills the text fields. It then refreshes the owning
 * activity's page when this fragment's page is the one showing. An error is logged and only hides
 * the progress bar.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.model.WeatherData;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

/**
 * Shows freshly fetched current conditions on a WeatherFragment's page.
 */
public final class WeatherCallback implements WeatherListener {
    public final WeatherFragment fragment;

    public WeatherCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCurrentData(WeatherData.CurrentData currentData) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment with no activity is not attached, so the result is dropped.
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            WeatherViews views = fragment.views;
            // Checked again inside the posted block, because the fragment can be detached or lose
            // its views between posting and running.
            if (views == null || !fragment.isAdded()) return;
            fragment.currentData = currentData;
            HourlyAdapter hourly = (HourlyAdapter) views.hourlyList.getAdapter();
            if (hourly != null) { // "Now" follows the current data, also when the forecast landed first
                // The "now" entry has timestamp 0. Removing an existing one first keeps updates
                // from stacking, so two calls still leave a single entry at index 0.
                if (!hourly.items.isEmpty() && hourly.items.get(0).getDt() == 0) hourly.items.remove(0);
                hourly.items.add(0, new WeatherData.Hourly(0L, currentData.getMain(), currentData.getWeather()));
                hourly.notifyDataSetChanged();
            }
            views.progressBar.setVisibility(View.GONE);
            views.location.setText(currentData.getName());
            // An empty weather list, or a null or empty description, leaves the previous status
            // text in place.
            String status = currentData.getWeather().isEmpty() ? "" : currentData.getWeather().get(0).getDescription();
            // Capitalises the first letter; e.g. "light rain" becomes "Light rain".
            if (status != null && !status.isEmpty())
                views.status.setText(status.substring(0, 1).toUpperCase() + status.substring(1));
            views.temp.setText(currentData.getMain().getTemp() + "°");
            views.maxMin.setText("H:" + currentData.getMain().getTemp_max() + "°  L:" + currentData.getMain().getTemp_min() + "°");
            views.feelsLike.setText(currentData.getMain().getFeels_like() + "°");
            views.wind.setText(currentData.getWind().getSpeed() + " km/h");
            views.humidity.setText(currentData.getMain().getHumidity() + "%");
            views.pressure.setText(currentData.getMain().getPressure() + " hPa");
            // Values below 1000 are shown in metres; anything else is divided by 1000 and shown in
            // km. For example, 800 shows "800 m".
            views.visibility.setText(currentData.getVisibility() < 1000 ? currentData.getVisibility() + " m" : currentData.getVisibility() / 1000 + " km");
            views.rain.setText(currentData.getRainFall() + " mm");
            views.sunrise.setText(currentData.getSys().getSunrise());
            views.sunset.setText(fragment.getString(R.string.slide_menu_weather_sun_set) + ": " + currentData.getSys().getSunset());
            WeatherPageHolder holder = fragment.holder;
            // Only the page currently shown by the activity's pager triggers updatePage.
            if (holder != null && holder.position == ((ViewPager) holder.owner.activity.binding.viewPager).getCurrentItem()) {
                holder.owner.activity.updatePage(holder.position);
            }
        });
    }

    @Override
    public void onError(String message, Exception e) {
        Log.e("weather " + message, e);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) activity.runOnUiThread(() -> {
            // The views may already be gone; otherwise the spinner is hidden so it does not keep
            // turning after a failure.
            if (fragment.views != null) fragment.views.progressBar.setVisibility(View.GONE);
        });
    }
}
