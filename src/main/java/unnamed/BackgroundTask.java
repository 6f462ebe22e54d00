/*
 * Geocodes a place name on the calling thread and hands the matches to WeatherSearchLocation on
 * its UI thread. run unwraps callback, a TaggedWrapper holding an EditorActionHandler, to reach
 * the activity. It sends argument as the query and turns each returned JSON entry into a
 * LocationWeather.
 */
package unnamed;

import com.ralrefen.openlauncher.activity.WeatherSearchLocation;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Kind 5: looks a place name up (OpenWeatherMap geocoding) for the WeatherSearchLocation whose
 * EditorActionHandler the callback wraps, and shows the places found there.
 */
public final class BackgroundTask implements Runnable {
    public final Object argument;
    public final Object callback;
    public final byte kind;

    public BackgroundTask(Object argument, Object callback, byte kind) {
        this.argument = argument;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WeatherSearchLocation activity = (WeatherSearchLocation) ((EditorActionHandler) ((TaggedWrapper) callback).payload).target;
        ArrayList<LocationWeather> places = null;
        try {
            WebRequestBuilder builder = new WebRequestBuilder();
            // The query is URL-encoded as UTF-8, so spaces and accented letters survive. limit=5
            // caps the answer at five places.
            builder.url("http://api.openweathermap.org/geo/1.0/direct?q=" + URLEncoder.encode(String.valueOf(argument), "UTF-8") + "&limit=5&appid=YOUR_OPENWEATHERMAP_APP_ID");
            HttpResponse response = new HttpRequest(BaseApplication.getInstance().getOkHttpClient(), new WebRequest(builder)).execute();
            // On an unsuccessful response places stays null, and the activity receives that null.
            if (response.successful) {
                JSONArray found = new JSONArray(response.body.string());
                places = new ArrayList<>();
                for (int i = 0; i < found.length(); i++) {
                    JSONObject place = found.getJSONObject(i);
                    String name = place.getString("name");
                    // The id is the current time plus the index, so places from one answer get
                    // distinct ids (t, t+1, t+2). The label is the name, a space and the country.
                    // When country is missing, optString gives an empty string, so the label is
                    // the name and a trailing space.
                    places.add(new LocationWeather(String.valueOf(System.currentTimeMillis() + i), name,
                            String.valueOf(place.getDouble("lat")), String.valueOf(place.getDouble("lon")),
                            name + " " + place.optString("country")));
                }
            }
        } catch (Exception e) {
            // Any network, encoding or JSON failure is logged here. places then holds null, or a
            // partial list if parsing failed partway through.
            Log.e("search location", e);
        }
        // Copied into an effectively final local so the lambda can capture it.
        ArrayList<LocationWeather> result = places;
        // showResults is called on every run, with null when nothing was parsed.
        activity.runOnUiThread(() -> activity.showResults(result));
    }
}
