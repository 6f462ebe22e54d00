package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WeatherData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;
import localserver.WeatherServer;

/** With OpenWeatherMap down, the default location still reads weather.example; any other fails. */
@RunWith(RobolectricTestRunner.class)
public class WeatherRunnableTest {
    @BeforeClass
    public static void serveWithoutThePrimary() throws Exception {
        LocalServer local = new LocalServer(0);
        new WeatherServer(new File("stubs/localserver/weather.json")).register(local.server);
        for (String path : new String[] {"weather", "forecast/hourly", "forecast/daily"}) local.server.removeContext("/data/2.5/" + path);
        System.setProperty("base.local.server", local.url());
    }

    /** The error reported by the current (or forecast) request for the location, or null. */
    static String request(String id, String lat, String lon, boolean forecast) throws InterruptedException {
        String[] error = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        WeatherListener listener = new WeatherListener() {
            @Override
            public void onCurrentData(WeatherData.CurrentData data) {
                done.countDown();
            }

            @Override
            public void onForecast(WeatherData.Forecast data) {
                done.countDown();
            }

            @Override
            public void onError(String message, Exception e) {
                error[0] = message;
                done.countDown();
            }
        };
        LocationWeather location = new LocationWeather(id, "", lat, lon, "");
        if (forecast) WeatherFileUtils.requestWeatherWithListener(RuntimeEnvironment.getApplication(), location, listener);
        else WeatherFileUtils.requestWeather(location, listener, RuntimeEnvironment.getApplication());
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return error[0];
    }

    @Test
    public void defaultLocationFetchesFromTheFallbackWhenThePrimaryIsDown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertNull(request("1", "40.7143", "-74.006", false));
        assertNull(request("1", "40.7143", "-74.006", true));
        assertEquals("New York US", Application.instance.getDatabase().getSavedLocation().getAddress());
        WeatherData.Forecast forecast = WeatherFileUtils.loadForecast(app, "1");
        assertTrue(forecast.getHourlies().size() > 0 && forecast.getDailies().size() > 0);

        assertNotNull(request("2", "51.5085", "-0.1257", false));
        assertNotNull(request("2", "51.5085", "-0.1257", true));
        assertNull(WeatherFileUtils.loadCurrentData(app, "2"));
    }
}
