/*
 * Each answer is worked out from the data-file location nearest the request and from the clock
 * rather than from observed weather, so repeated calls differ only as time passes.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Local replacement for the weather servers (OpenWeatherMap and weather.example), reached through
 * the base.local.server setting. Answers /data/2.5/weather, /forecast/hourly, /forecast/daily,
 * /air_pollution, /geo/1.0/direct (places whose name starts with q) and
 * /weather/weather_launcher.php?type=1|2|3 (the default location) in the
 * OpenWeatherMap format, computed for the data file's location nearest to lat/lon (weather.json
 * beside this file): temperatures follow a daily curve around the location's mean, converted to
 * the requested units; day and night follow the location's sunrise and sunset.
 */
public final class WeatherServer {
    private static final long HOUR = 3600, DAY = 24 * HOUR;
    private final File data;

    public WeatherServer(File data) {
        this.data = data;
    }

    public void register(HttpServer server) {
        // No API key parameter is checked on any of these paths, whereas OpenWeatherMap rejects
        // requests without a valid key with status 401.
        server.createContext("/data/2.5/weather", exchange -> answer(exchange, 1));
        server.createContext("/data/2.5/forecast/hourly", exchange -> answer(exchange, 2));
        server.createContext("/data/2.5/forecast/daily", exchange -> answer(exchange, 3));
        server.createContext("/data/2.5/air_pollution", exchange -> answer(exchange, 4));
        server.createContext("/geo/1.0/direct", this::places);
        server.createContext("/weather/weather_launcher.php", exchange ->
                answer(exchange, Integer.parseInt(LocalJson.query(exchange).getOrDefault("type", "1"))));
    }

    private void answer(HttpExchange exchange, int type) throws IOException {
        try {
            Map<String, String> query = LocalJson.query(exchange);
            JSONObject place = nearest(query);
            String units = query.getOrDefault("units", "standard");
            long now = System.currentTimeMillis() / 1000;
            JSONObject body;
            switch (type) {
                case 1:
                    body = current(place, units, now);
                    break;
                case 2:
                    // The hourly list always has 96 entries, because any cnt parameter is ignored
                    // here, unlike OpenWeatherMap's hourly forecast, where cnt limits the number
                    // of entries.
                    body = hourly(place, units, now, 96);
                    break;
                case 3:
                    body = daily(place, units, now, Integer.parseInt(query.getOrDefault("cnt", "7")));
                    break;
                case 4:
                    body = new JSONObject().put("list", new JSONArray().put(new JSONObject()
                            .put("dt", now).put("main", new JSONObject().put("aqi", place.getInt("aqi")))
                            .put("components", new JSONObject().put("pm2_5", place.getInt("aqi") * 9.5))));
                    break;
                default:
                    LocalJson.send(exchange, 400, "{\"cod\":400,\"message\":\"unknown type\"}");
                    return;
            }
            LocalJson.send(exchange, 200, body.toString());
        } catch (Exception e) {
            LocalJson.send(exchange, 500, "{\"cod\":500,\"message\":\"" + e.getMessage() + "\"}");
        }
    }

    private void places(HttpExchange exchange) throws IOException {
        try {
            String q = LocalJson.query(exchange).getOrDefault("q", "").trim().toLowerCase();
            JSONArray locations = LocalJson.read(data).getJSONArray("locations");
            JSONArray found = new JSONArray();
            for (int i = 0; i < locations.length(); i++) {
                JSONObject location = locations.getJSONObject(i);
                // The limit parameter of OpenWeatherMap's geocoding is ignored, so every location
                // whose name starts with q is returned.
                if (!q.isEmpty() && location.getString("name").toLowerCase().startsWith(q))
                    found.put(new JSONObject().put("name", location.getString("name")).put("lat", location.getDouble("lat"))
                            .put("lon", location.getDouble("lon")).put("country", location.getString("country")));
            }
            LocalJson.send(exchange, 200, found.toString());
        } catch (Exception e) {
            LocalJson.send(exchange, 500, "{\"cod\":500,\"message\":\"" + e.getMessage() + "\"}");
        }
    }

    /**
     * The location closest to the query's coordinates; without coordinates, the first (default).
     */
    private JSONObject nearest(Map<String, String> query) throws IOException, JSONException {
        JSONArray locations = LocalJson.read(data).getJSONArray("locations");
        JSONObject best = locations.getJSONObject(0);
        if (!query.containsKey("lat") || !query.containsKey("lon")) return best;
        double lat = Double.parseDouble(query.get("lat")), lon = Double.parseDouble(query.get("lon"));
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < locations.length(); i++) {
            JSONObject location = locations.getJSONObject(i);
            double distance = Math.hypot(location.getDouble("lat") - lat, location.getDouble("lon") - lon);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = location;
            }
        }
        return best;
    }

    /**
     * Celsius mean plus a daily swing peaking at 15:00 local time, in the requested units.
     */
    private static double temperature(JSONObject place, long time, String units) throws JSONException {
        long local = time + place.getLong("timezone");
        double hour = (local % DAY) / (double) HOUR;
        // The cosine curve stands in for a forecast: with temp 20 and swing 5 it gives 25 at 15:00
        // local time and 15 at 03:00, the same on every day of the year.
        double celsius = place.getDouble("temp") + place.getDouble("swing") * Math.cos((hour - 15) / 24 * 2 * Math.PI);
        switch (units) {
            case "metric":
                return round(celsius);
            case "imperial":
                return round(celsius * 9 / 5 + 32);
            default:
                return round(celsius + 273.15);
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static long sunrise(JSONObject place, long time) throws JSONException {
        // Sunrise is always 06:00 local time and sunset twelve hours later, whatever the date or
        // latitude, unlike OpenWeatherMap's real times; for example, with timezone 3600 and time
        // 100000, local 103600 falls to midnight 86400, minus 3600 gives 82800, and plus six hours
        // gives 104400.
        long localMidnight = (time + place.getLong("timezone")) / DAY * DAY - place.getLong("timezone");
        return localMidnight + 6 * HOUR;
    }

    private static JSONArray weather(JSONObject place, long time) throws JSONException {
        long rise = sunrise(place, time);
        boolean day = time >= rise && time < rise + 12 * HOUR;
        JSONObject w = place.getJSONObject("weather");
        return new JSONArray().put(new JSONObject().put("id", w.getInt("id")).put("main", w.getString("main"))
                .put("description", w.getString("description")).put("icon", w.getString("icon") + (day ? "d" : "n")));
    }

    private static JSONObject main(JSONObject place, long time, String units) throws JSONException {
        double temp = temperature(place, time, units);
        // feels_like is simply one unit below temp in whatever units were asked for, not a
        // computed apparent temperature.
        return new JSONObject().put("temp", temp).put("feels_like", round(temp - 1))
                .put("temp_min", temperature(place, sunrise(place, time) - 3 * HOUR, units))
                .put("temp_max", temperature(place, sunrise(place, time) + 9 * HOUR, units))
                .put("pressure", place.getInt("pressure")).put("humidity", place.getInt("humidity"));
    }

    private static JSONObject current(JSONObject place, String units, long now) throws JSONException {
        return new JSONObject().put("cod", 200).put("name", place.getString("name")).put("dt", now)
                .put("timezone", place.getLong("timezone"))
                .put("coord", new JSONObject().put("lat", place.getDouble("lat")).put("lon", place.getDouble("lon")))
                .put("weather", weather(place, now)).put("main", main(place, now, units))
                .put("visibility", place.getInt("visibility"))
                .put("wind", new JSONObject().put("speed", place.getDouble("wind")).put("deg", 180))
                .put("rain", new JSONObject().put("1h", place.getDouble("rain")))
                .put("sys", new JSONObject().put("country", place.getString("country"))
                        .put("sunrise", sunrise(place, now)).put("sunset", sunrise(place, now) + 12 * HOUR));
    }

    private static JSONObject city(JSONObject place) throws JSONException {
        return new JSONObject().put("name", place.getString("name")).put("country", place.getString("country"))
                .put("timezone", place.getLong("timezone"));
    }

    private static JSONObject hourly(JSONObject place, String units, long now, int count) throws JSONException {
        JSONArray list = new JSONArray();
        // The first hourly entry falls on the next whole hour; for example, 7250 seconds rounds
        // down to 7200, and adding an hour gives 10800.
        long first = now / HOUR * HOUR + HOUR;
        for (int i = 0; i < count; i++) {
            long time = first + i * HOUR;
            list.put(new JSONObject().put("dt", time).put("main", main(place, time, units))
                    .put("weather", weather(place, time)).put("pop", place.getDouble("rain") > 0 ? 0.6 : 0.05));
        }
        return new JSONObject().put("cod", "200").put("cnt", count).put("list", list).put("city", city(place));
    }

    private static JSONObject daily(JSONObject place, String units, long now, int count) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < count; i++) {
            // Each daily entry is dated at local noon, six hours after the fixed sunrise, so min
            // and max are the values at 03:00 and 15:00.
            long noon = sunrise(place, now) + i * DAY + 6 * HOUR;
            list.put(new JSONObject().put("dt", noon)
                    .put("temp", new JSONObject().put("day", temperature(place, noon, units))
                            .put("min", temperature(place, noon - 9 * HOUR, units))
                            .put("max", temperature(place, noon + 3 * HOUR, units)))
                    .put("weather", weather(place, noon)).put("pop", place.getDouble("rain") > 0 ? 0.6 : 0.05));
        }
        return new JSONObject().put("cod", "200").put("cnt", count).put("list", list).put("city", city(place));
    }
}
