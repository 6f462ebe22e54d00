/*
 * Shows the weather of the saved locations in a pager, one page each, with a dot row and a
 * background taken from the page's cached current weather. onCreate builds the views and loads the
 * stored locations. It then reads the device position, or asks for location permission first. A
 * device fix rewrites the default location's coordinates in the database and reloads the list. A
 * RESULT_OK from the settings or search screen reloads it too. The locations list is shared with
 * the pager adapter, and each reload rebuilds it in place.
 */
package com.ralrefen.openlauncher.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Tasks;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.settings.SettingsWeather;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WeatherData;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PageChangeListener;
import unnamed.TaggedDelegate;
import unnamed.WeatherFileUtils;
import unnamed.WeatherPagerAdapter;

/**
 * Weather of each saved location, one page each; the first page is the default location ("1"),
 * which follows the device location when it is known.
 */
public class WeatherActivity extends AppCompatActivity {
    /**
     * Request code used for both the settings screen and the location search, so a RESULT_OK from
     * either one reloads the list in onActivityResult.
     */
    public static final int REQUEST_SETTINGS = 1106;
    public Binding binding;
    public WeatherPagerAdapter adapter;
    /**
     * Filled only by loadDefaultLocation: the default location at index 0, then every other stored
     * one, so page positions match indexes here.
     */
    public final ArrayList<LocationWeather> locations = new ArrayList<>();

    public static final class Binding {
        public final View root;
        public final ImageView background;
        public final ViewPager viewPager;
        public final TextView indicator;

        Binding(View root) {
            this.root = root;
            background = root.findViewById(R.id.weather_ivBackground);
            viewPager = root.findViewById(R.id.weather_viewPager);
            indicator = root.findViewById(R.id.weather_tvIndicator);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        binding = new Binding(findViewById(R.id.weather_root));
        adapter = new WeatherPagerAdapter(this, locations);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this, (byte) 7));
        findViewById(R.id.weather_ivSettings).setOnClickListener(v ->
                startActivityForResult(new Intent(this, SettingsWeather.class), REQUEST_SETTINGS));
        findViewById(R.id.weather_ivAdd).setOnClickListener(v ->
                startActivityForResult(new Intent(this, WeatherSearchLocation.class), REQUEST_SETTINGS));
        // The stored list is shown right away, so the pages do not wait for the location lookup
        // below.
        loadDefaultLocation();
        // Only coarse location is checked; the fine permission is asked for alongside it, and the
        // answer arrives in onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            requestDeviceLocation();
        else
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults[0] is the coarse permission, the first one requested; an empty result, as
        // from a cancelled request, leaves the stored default location as it is.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) requestDeviceLocation();
    }

    /**
     * The default location takes the device's last known position; without one it stays as stored.
     */
    @SuppressLint("MissingPermission")
    private void requestDeviceLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A one-thread executor per call keeps the provider scan off the main thread; the shutdown
        // below still lets the already submitted scan finish.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Tasks.call(executor, () -> {
            Location best = null;
            // Of the last fixes of every enabled provider, the newest by time wins; for example,
            // fixes at times 500 and 900 keep the one at 900.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
            // Throwing fails the task, so the failure listener runs and the success listener,
            // which writes the database, does not.
            if (best == null) throw new IllegalStateException("no device location");
            return best;
        }).addOnSuccessListener(this, location -> {
            // These listeners are scoped to this activity, so they are dropped once it stops; the
            // coordinates are stored as strings, then the pages are rebuilt from the database.
            LocationWeather saved = Application.instance.getDatabase().getSavedLocation();
            saved.setLatitude(String.valueOf(location.getLatitude()));
            saved.setLongitude(String.valueOf(location.getLongitude()));
            Application.instance.getDatabase().upsertLocation(saved);
            loadDefaultLocation();
        }).addOnFailureListener(this, new TaggedDelegate(this, (byte) 0));
        executor.shutdown();
    }

    /**
     * Shows the stored locations, the default one first.
     */
    public void loadDefaultLocation() {
        // The default location is read on its own and put first; its stored copy, id "1", is
        // skipped in the loop so it does not show twice.
        ArrayList<LocationWeather> stored = Application.instance.getDatabase().loadLocations();
        locations.clear();
        locations.add(Application.instance.getDatabase().getSavedLocation());
        for (LocationWeather location : stored) {
            if (!"1".equals(location.getId())) locations.add(location);
        }
        // A fresh adapter is set so the pager drops its old pages and shows the rebuilt list.
        adapter = new WeatherPagerAdapter(this, locations);
        binding.viewPager.setAdapter(adapter);
        // Refreshes the dots and the background for whichever page the pager now shows.
        selectPage(binding.viewPager.getCurrentItem());
    }

    public void selectPage(int position) {
        StringBuilder dots = new StringBuilder();
        // One dot per location, filled at the current page: three locations at position 1 give
        // ○●○.
        for (int i = 0; i < locations.size(); i++) dots.append(i == position ? '●' : '○');
        binding.indicator.setText(dots);
        updatePage(position);
    }

    /**
     * The background follows the page's cached current weather.
     */
    public void updatePage(int position) {
        // Positions outside the list are ignored, so no cache lookup is made for them.
        if (position < 0 || position >= locations.size()) return;
        WeatherData.CurrentData data = WeatherFileUtils.loadCurrentData(this, locations.get(position).getId());
        // The first weather entry picks the image; a missing cache or an empty weather list falls
        // back to the plain background.
        if (data != null && !data.getWeather().isEmpty())
            binding.background.setImageResource(data.getWeather().get(0).getBGImage());
        else
            binding.background.setImageResource(R.drawable.weather_bg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTINGS && resultCode == RESULT_OK) loadDefaultLocation();
    }
}
