/*
 * Drives the launcher's weather features end to end against a local stub server. It fetches
 * current weather into the per-location cache, updates a bound weather widget, and adds and
 * removes locations through the settings and search screens. It also builds the weather screen
 * from the device's last known GPS fix and checks the "Now" cell after a unit switch. Most tests
 * call the program's own request methods and then read what they left behind: the cache, the
 * database, widget views or page views. Because callbacks are posted to the main looper, the tests
 * pump that looper with idleUntil rather than sleeping.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.launcher.launcher2022.R;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.settings.SettingsWeather;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WeatherData;
import com.ralrefen.openlauncher.widgets.receiver.Weather11Provider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import localserver.WeatherServer;
import unnamed.ForecastCallback;
import unnamed.LauncherDatabase;
import unnamed.Preferences;
import unnamed.WeatherCallback;
import unnamed.WeatherFileUtils;
import unnamed.WeatherFragment;
import unnamed.WeatherListener;

/** Weather: fetching from the local weather server, the screen's pages, the device's default location, the widgets, the settings' locations. */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobsTest {
    /**
     * Runs once before any test in the class. It starts the stub server, registers the weather
     * handler that serves the stub JSON file, and publishes the server's address in the
     * "base.local.server" system property, which the program's requests must read for the stub to
     * be used.
     */
    @BeforeClass
    public static void serveLocally() {
        try {
            // The port given is 0, and the address actually in use is read back with url() below
            // rather than assumed.
            LocalServer local = new LocalServer(0);
            new WeatherServer(new File("stubs/localserver/weather.json")).register(local.server);
            System.setProperty("base.local.server", local.url());
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so the whole class fails at once instead of
            // each test timing out on its own.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Repeatedly runs the main looper's pending tasks until the condition holds or 15 seconds of
     * real time pass. It never fails on timeout; the caller's next assertion reports the problem.
     */
    static void idleUntil(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (!done.getAsBoolean() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fetches the location's current weather through the program's request; the error it reports, or null. */
    static String fetch(LocationWeather location) throws InterruptedException {
        // Holds the first error message. It stays null when only onCurrentData fires, or when
        // neither callback fires before the wait ends.
        AtomicReference<String> error = new AtomicReference<>();
        // Counts down from 1, so whichever callback fires first releases the wait below.
        CountDownLatch done = new CountDownLatch(1);
        WeatherFileUtils.requestWeather(location, new WeatherListener() {
            @Override
            public void onCurrentData(WeatherData.CurrentData data) {
                done.countDown();
            }

            @Override
            public void onError(String message, Exception e) {
                // Joins the message with the exception's text, so a failing assertNull shows both.
                error.set(message + " " + e);
                done.countDown();
            }
        }, RuntimeEnvironment.getApplication());
        // Waits at most 15 seconds. On timeout the method still returns null, so callers go on to
        // check the cache to tell success from silence.
        done.await(15, TimeUnit.SECONDS);
        return error.get();
    }

    @Test
    public void fetchCachesTheCurrentWeatherOfALocation() throws Exception {
        // The id "2" is also the cache key that loadCurrentData reads back on the next line.
        assertNull(fetch(new LocationWeather("2", "London", "51.5085", "-0.1257", "London GB")));
        WeatherData.CurrentData cached = WeatherFileUtils.loadCurrentData(RuntimeEnvironment.getApplication(), "2");
        assertNotNull(cached);
        assertEquals("London", cached.getName());
        assertEquals("Rain", cached.getWeather().get(0).getMain());
    }

    /** The default location, New York, is fetched in the chosen units (°C here, 18 ± 6 in the data), not in Kelvin. */
    @Test
    public void newYorkComesInTheChosenUnits() throws Exception {
        // The one-argument constructor gives only the id "1". The tolerance of 7 covers the stub's
        // 18 ± 6 °C with margin, while a Kelvin value near 291 would fail.
        assertNull(fetch(new LocationWeather("1")));
        assertEquals(18.0, WeatherFileUtils.loadCurrentData(RuntimeEnvironment.getApplication(), "1").getMain().getTemp(), 7.0);
    }

    @Test
    public void weatherWidgetsShowTheDefaultLocationsFetchedWeather() throws Exception {
        // Registers an installed Weather11Provider, allows binding, and binds a newly allocated
        // widget id, so the update that follows the fetch has a widget to draw into.
        Context app = RuntimeEnvironment.getApplication();
        AppWidgetManager awm = AppWidgetManager.getInstance(app);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, Weather11Provider.class);
        shadowOf(awm).addInstalledProvider(info);
        shadowOf(awm).setAllowedToBindAppWidgets(true);
        int id = new AppWidgetHost(app, 1024).allocateAppWidgetId();
        awm.bindAppWidgetIdIfAllowed(id, info.provider);

        // Location "1" has London's coordinates but empty name and address. The checks below show
        // that the name and the saved address are filled in from the fetched data.
        assertNull(fetch(new LocationWeather("1", "", "51.5085", "-0.1257", "")));
        View widget = shadowOf(awm).getViewFor(id);
        assertEquals("London", ((TextView) widget.findViewById(R.id.widget_view_weather_tvLocation)).getText().toString());
        String temp = ((TextView) widget.findViewById(R.id.widget_view_weather_tvTemp)).getText().toString();
        // The widget text is the cached temperature concatenated with "°": a cached 12.3 must read
        // "12.3°".
        assertEquals(WeatherFileUtils.loadCurrentData(app, "1").getMain().getTemp() + "°", temp);
        assertEquals("London GB", Application.instance.getDatabase().getSavedLocation().getAddress());
    }

    @Test
    public void settingsAddAFoundLocationAndRemoveAnyButTheDefault() {
        LauncherDatabase db = Application.instance.getDatabase();
        // Makes sure location "1" exists, then counts saved rows. The added location should land
        // at index `saved`, after every existing row.
        db.upsertLocation(new LocationWeather("1", "London", "51.5085", "-0.1257", "London GB"));
        int saved = db.loadLocations().size();
        SettingsWeather settings = Robolectric.buildActivity(SettingsWeather.class).setup().get();
        settings.binding.addLocation.performClick();
        // The add button starts the search screen for a result. The same intent is later handed
        // back to receiveResult so the settings screen matches the request.
        Intent add = shadowOf(settings).getNextStartedActivityForResult().intent;

        WeatherSearchLocation search = Robolectric.buildActivity(WeatherSearchLocation.class, add).setup().get();
        EditText input = (EditText) search.binding.searchInput;
        input.setText("New");
        // Triggers the search through the keyboard's search action. The results fill in
        // asynchronously, hence the wait on resultList below.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> search.binding.resultList.getChildCount() > 0);
        search.binding.resultList.getChildAt(0).performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The search activity was built separately, so its RESULT_OK is passed to the settings
        // screen by hand.
        shadowOf(settings).receiveResult(add, android.app.Activity.RESULT_OK, null);

        LinearLayout rows = settings.binding.locationList;
        assertEquals(saved + 1, rows.getChildCount());
        // Row 0 holds the default location, and its remove control must be hidden so it cannot be
        // deleted.
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.settings_weather_item_tvRemove).getVisibility());
        View added = rows.getChildAt(saved);
        assertEquals("New York US", ((TextView) added.findViewById(R.id.settings_weather_item_tvName)).getText().toString());
        // Removing the added row must shrink both the database and the visible list back to
        // `saved`.
        added.findViewById(R.id.settings_weather_item_tvRemove).performClick();
        assertEquals(saved, db.loadLocations().size());
        assertEquals(saved, rows.getChildCount());
    }

    @Test
    public void screenShowsAPagePerLocationAndTheDeviceSetsTheDefault() {
        Application.instance.getDatabase().upsertLocation(new LocationWeather("2", "London", "51.5085", "-0.1257", "London GB"));
        // Grants coarse location, enables GPS and gives it a fresh last-known fix. This lets the
        // weather screen replace the default location's coordinates with the device's.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.0245);
        here.setLongitude(105.8412);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // Waits until the saved default location's latitude becomes the fix's value, as text.
        idleUntil(() -> "21.0245".equals(Application.instance.getDatabase().getSavedLocation().getLatitude()));

        assertEquals("105.8412", Application.instance.getDatabase().getSavedLocation().getLongitude());
        // Two pages: the default location and London (id "2"). The indicator shows one dot per
        // page, with the filled dot at the current page.
        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());
        assertEquals("●○", activity.binding.indicator.getText().toString());
        activity.binding.viewPager.setCurrentItem(1);
        assertEquals("○●", activity.binding.indicator.getText().toString());
    }

    /** °C -> °F: the page's hourly "Now" cell comes in °F with the current data, also when the °F forecast lands first. */
    @Test
    public void nowCellFollowsTheUnitSwitchWhenTheForecastLandsFirst() {
        Context app = RuntimeEnvironment.getApplication();
        LocationWeather london = new LocationWeather("1", "London", "51.5085", "-0.1257", "London GB");
        Application.instance.getDatabase().upsertLocation(london);
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        // The page fragment is attached asynchronously, so the test waits for it before taking
        // element 0.
        idleUntil(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        WeatherFragment page = (WeatherFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits until loading has ended and the hourly list has its first (°C) adapter.
        idleUntil(() -> page.views.progressBar.getVisibility() == View.GONE && page.views.hourlyList.getAdapter() != null);
        // Kept by reference: the forecast in the new unit is detected by the adapter being
        // replaced, compared by identity.
        Object celsius = page.views.hourlyList.getAdapter();
        String temp = page.views.temp.getText().toString();
        // Units 1 is °F, per the test's own description. The finally block restores 0, so the
        // preference never leaks into other tests even if a wait below throws.
        Preferences.getInstance().putInt(R.string.pref_key__weather_units, 1);
        try {
            // The forecast is requested first and waited for, then the current data. This forces
            // the order the test is named for.
            WeatherFileUtils.requestWeatherWithListener(app, london, new ForecastCallback(page));
            idleUntil(() -> page.views.hourlyList.getAdapter() != celsius);
            WeatherFileUtils.requestWeather(london, new WeatherCallback(page), app);
            idleUntil(() -> !temp.equals(page.views.temp.getText().toString()));
        } finally {
            Preferences.getInstance().putInt(R.string.pref_key__weather_units, 0);
        }
        // The list's children appear only after layout, so the test waits for the first row before
        // reading it.
        idleUntil(() -> page.views.hourlyList.getChildCount() > 0);
        View now = page.views.hourlyList.getChildAt(0);
        assertEquals(app.getString(R.string.weather_now), ((TextView) now.findViewById(R.id.weather_item_tvTime)).getText().toString());
        // The "Now" cell must show exactly the page's current temperature text, in the new unit.
        assertEquals(page.views.temp.getText().toString(), ((TextView) now.findViewById(R.id.weather_item_tvTemp)).getText().toString());
    }
}
