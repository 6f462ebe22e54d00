/*
 * Extends AppCompatActivity directly, unlike the screens built on SettingsActivityBase, and
 * inflates activity_settings_weather. It shows the current units and update interval from
 * Preferences and opens a list dialog for each, whose clicks go to one WeatherOptionsPrompt
 * through DialogClickHandler kinds 12 and 11. It also lists the stored locations from the
 * database. Removing a location, or adding one through WeatherSearchLocation, sets RESULT_OK and
 * rebuilds the list.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.WeatherSearchLocation;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import unnamed.DialogClickHandler;
import unnamed.Preferences;
import unnamed.WeatherOptionsPrompt;
import unnamed.WeatherSettingsBinding;

/**
 * Weather settings: units, update interval and the saved locations (add through
 * WeatherSearchLocation, remove any but the default one). A change returns RESULT_OK.
 */
public class SettingsWeather extends AppCompatActivity {
    /**
     * The request code onActivityResult checks for the add-location flow.
     */
    private static final int REQUEST_ADD = 1107;
    public WeatherSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_weather);
        binding = new WeatherSettingsBinding(findViewById(R.id.settings_weather_root),
                findViewById(R.id.settings_weather_rlUnits), findViewById(R.id.settings_weather_tvUnits),
                findViewById(R.id.settings_weather_rlDelay), findViewById(R.id.settings_weather_tvDelay),
                findViewById(R.id.settings_weather_tvAdd), findViewById(R.id.settings_weather_llLocations));
        findViewById(R.id.settings_weather_ivBack).setOnClickListener(v -> finish());
        // 0 maps to the _c label, 1 to _f and any other value to _k.
        int units = Preferences.getInstance().getWeatherUnits();
        ((TextViewExt) binding.unitsValue).setText(units == 0 ? R.string.settings_weather_units_c
                : units == 1 ? R.string.settings_weather_units_f : R.string.settings_weather_units_k);
        ((TextViewExt) binding.delayValue).setText(Preferences.getInstance().getInt(R.string.pref_key__weather_delay_time, 60)
                + " " + getString(com.alnolor.base.R.string.minutes));
        // One prompt serves both dialogs; the handler kind passed with it tells the two apart.
        WeatherOptionsPrompt prompt = new WeatherOptionsPrompt(this);
        binding.unitsRow.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle(R.string.settings_weather_units)
                .setItems(new CharSequence[]{getString(R.string.settings_weather_units_c), getString(R.string.settings_weather_units_f),
                        getString(R.string.settings_weather_units_k)}, new DialogClickHandler(prompt, (byte) 12)).show());
        // The options are minute counts given as text; the delay shown above defaults to 60 when
        // nothing is stored.
        binding.delayRow.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle(R.string.settings_weather_delay)
                .setItems(new CharSequence[]{"30", "60", "90", "120"}, new DialogClickHandler(prompt, (byte) 11)).show());
        binding.addLocation.setOnClickListener(v -> startActivityForResult(new Intent(this, WeatherSearchLocation.class), REQUEST_ADD));
        showLocations();
    }

    private void showLocations() {
        LinearLayout list = binding.locationList;
        // Cleared first because the method runs again after each add or remove.
        list.removeAllViews();
        for (LocationWeather location : Application.instance.getDatabase().loadLocations()) {
            View row = getLayoutInflater().inflate(R.layout.settings_weather_location_item, list, false);
            ((TextView) row.findViewById(R.id.settings_weather_item_tvName)).setText(location.getAddress());
            View remove = row.findViewById(R.id.settings_weather_item_tvRemove);
            // The location with id "1" has its remove button hidden; INVISIBLE keeps the button's
            // space, so the row's layout stays the same.
            remove.setVisibility("1".equals(location.getId()) ? View.INVISIBLE : View.VISIBLE);
            // Deleting sets RESULT_OK so the caller learns the list changed, then rebuilds the
            // rows from the database.
            remove.setOnClickListener(v -> {
                Application.instance.getDatabase().deleteLocation(location.getId());
                setResult(RESULT_OK);
                showLocations();
            });
            list.addView(row);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add refreshes the list; a cancelled search leaves the result and the
        // list as they were.
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            showLocations();
        }
    }
}
