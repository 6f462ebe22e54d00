package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsWeather;

/**
 * The weather settings screen whose units or update-interval choice a dialog reports
 * (DialogClickHandler kinds 12 and 11).
 */
public final class WeatherOptionsPrompt {
    public final SettingsWeather activity;

    public WeatherOptionsPrompt(SettingsWeather activity) {
        this.activity = activity;
    }
}
