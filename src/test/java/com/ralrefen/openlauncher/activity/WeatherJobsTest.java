package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WeatherData;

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
import unnamed.WeatherFileUtils;
import unnamed.WeatherListener;

/** Weather: fetching from the local weather server, the screen's pages, the device's default location. */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobsTest {
    @BeforeClass
    public static void serveLocally() {
        try {
            LocalServer local = new LocalServer(0);
            new WeatherServer(new File("stubs/localserver/weather.json")).register(local.server);
            System.setProperty("base.local.server", local.url());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void idleUntil(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (!done.getAsBoolean() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fetchCachesTheCurrentWeatherOfALocation() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AtomicReference<String> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        WeatherFileUtils.requestWeather(new LocationWeather("2", "London", "51.5085", "-0.1257", "London GB"), new WeatherListener() {
            @Override
            public void onCurrentData(WeatherData.CurrentData data) {
                done.countDown();
            }

            @Override
            public void onError(String message, Exception e) {
                error.set(message + " " + e);
                done.countDown();
            }
        }, app);
        done.await(15, TimeUnit.SECONDS);
        assertNull(error.get());
        WeatherData.CurrentData cached = WeatherFileUtils.loadCurrentData(app, "2");
        assertNotNull(cached);
        assertEquals("London", cached.getName());
        assertEquals("Rain", cached.getWeather().get(0).getMain());
    }

    @Test
    public void screenShowsAPagePerLocationAndTheDeviceSetsTheDefault() {
        Application.instance.getDatabase().upsertLocation(new LocationWeather("2", "London", "51.5085", "-0.1257", "London GB"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.0245);
        here.setLongitude(105.8412);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        idleUntil(() -> "21.0245".equals(Application.instance.getDatabase().getSavedLocation().getLatitude()));

        assertEquals("105.8412", Application.instance.getDatabase().getSavedLocation().getLongitude());
        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());
        assertEquals("●○", activity.binding.indicator.getText().toString());
        activity.binding.viewPager.setCurrentItem(1);
        assertEquals("○●", activity.binding.indicator.getText().toString());
    }
}
