/*
 * Holds the weather settings screen's views exactly as the caller passes them: the units and delay
 * rows, each with the view that shows its value, the add-location view, and the LinearLayout that
 * holds the location rows.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of activity_settings_weather.
 */
public final class WeatherSettingsBinding {
    public final View root;
    public final View unitsRow, unitsValue, delayRow, delayValue, addLocation;
    public final LinearLayout locationList;

    public WeatherSettingsBinding(View root, View unitsRow, View unitsValue, View delayRow, View delayValue,
                                  View addLocation, LinearLayout locationList) {
        this.root = root;
        this.unitsRow = unitsRow;
        this.unitsValue = unitsValue;
        this.delayRow = delayRow;
        this.delayValue = delayValue;
        this.addLocation = addLocation;
        this.locationList = locationList;
    }
}
