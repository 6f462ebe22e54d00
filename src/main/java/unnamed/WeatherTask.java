/*
 * Builds an air-pollution query from the location's latitude and longitude and sends it through
 * the application's shared OkHttp client. It parses the first entry of the response's "list" array
 * into WeatherData.Air, stores that under the location's id and passes it to callback.onAir. A
 * non-successful status, or any exception along the way, goes to callback.onError instead.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.WeatherData;
import com.alnolor.base.BaseApplication;

import org.json.JSONObject;

/**
 * Kind 0: fetches a location's air quality, caches it (WeatherFileUtils.saveAir) and hands it to
 * the page's LocationCallback.
 */
public final class WeatherTask implements Runnable {
    public final LocationWeather location;
    public final Context context;
    public final LocationCallback callback;
    public final byte kind;

    public WeatherTask(LocationWeather location, Context context, LocationCallback callback, byte kind) {
        this.location = location;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            String url = "http://api.openweathermap.org/data/2.5/air_pollution?lat=" + location.getLatitude()
                    + "&lon=" + location.getLongitude() + "&appid=YOUR_OPENWEATHERMAP_APP_ID";
            WebRequestBuilder builder = new WebRequestBuilder();
            builder.url(url);
            HttpResponse response = new HttpRequest(BaseApplication.getInstance().getOkHttpClient(), new WebRequest(builder)).execute();
            // On a non-successful status the body is never read, and nothing is cached.
            if (!response.successful) {
                callback.onError("air not successful", new Exception("null"));
                return;
            }
            JSONObject json = new JSONObject(response.body.string());
            // getString(0) turns the first array element back into JSON text for Gson; a missing
            // "list" key or an empty array throws into the catch below.
            WeatherData.Air air = new Gson().fromJson(json.getJSONArray("list").getString(0), WeatherData.Air.class);
            WeatherFileUtils.saveAir(context, air, location.getId());
            callback.onAir(air);
        } catch (Exception e) {
            callback.onError("air", e);
        }
    }
}
