/*
 * Each request re-reads the data file, and every theme, widget or pet category in it is sent
 * wrapped as an object with a single "category" key; the version filter on pets changes only the
 * copy just read, never the file.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Local replacement for the theme catalogue server (content.example), reached through the
 * base.local.server setting: answers launcher_themes_plus.php (type=1 themes, type=2 one theme's
 * detail by id, type=3 widget themes), launcher_wallpapers.php and pet_launcher.php with JSON
 * built from its data file (catalogue.json beside this file).
 */
public final class CatalogueServer {
    private final File data;

    public CatalogueServer(File data) {
        this.data = data;
    }

    public void register(HttpServer server) {
        server.createContext("/launcher_themes_plus.php", this::themes);
        server.createContext("/launcher_wallpapers.php", this::wallpapers);
        server.createContext("/pet_launcher.php", this::pets);
    }

    private void themes(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = LocalJson.query(exchange);
            JSONObject catalogue = LocalJson.read(data);
            switch (query.getOrDefault("type", "")) {
                case "1":
                    LocalJson.send(exchange, 200, new JSONObject().put("list_all_themes", categories(catalogue.getJSONArray("themes"))).toString());
                    return;
                case "3":
                    LocalJson.send(exchange, 200, new JSONObject().put("list_all_widgets", categories(catalogue.getJSONArray("widgets"))).toString());
                    return;
                case "2":
                    JSONObject detail = catalogue.getJSONObject("theme_details").optJSONObject(query.getOrDefault("id", ""));
                    if (detail != null) {
                        LocalJson.send(exchange, 200, detail.toString());
                        return;
                    }
                    LocalJson.send(exchange, 404, "{\"error\":\"no theme " + query.get("id") + "\"}");
                    return;
                default:
                    LocalJson.send(exchange, 400, "{\"error\":\"unknown type\"}");
            }
        } catch (Exception e) {
            LocalJson.send(exchange, 500, "{\"error\":\"" + e.getMessage() + "\"}");
        }
    }

    private void wallpapers(HttpExchange exchange) throws IOException {
        try {
            LocalJson.send(exchange, 200, LocalJson.read(data).getJSONArray("wallpapers").toString());
        } catch (Exception e) {
            LocalJson.send(exchange, 500, "{\"error\":\"" + e.getMessage() + "\"}");
        }
    }

    /**
     * Pets for the asking app version: entries with a min_version above it are left out.
     */
    private void pets(HttpExchange exchange) throws IOException {
        try {
            int version = Integer.parseInt(LocalJson.query(exchange).getOrDefault("version", "0"));
            JSONArray categories = LocalJson.read(data).getJSONArray("pets");
            for (int i = 0; i < categories.length(); i++) {
                JSONArray pets = categories.getJSONObject(i).getJSONArray("list_themes");
                JSONArray kept = new JSONArray();
                for (int j = 0; j < pets.length(); j++)
                    if (pets.getJSONObject(j).optInt("min_version", 0) <= version) kept.put(pets.getJSONObject(j));
                categories.getJSONObject(i).put("list_themes", kept);
            }
            LocalJson.send(exchange, 200, new JSONObject().put("list_all_themes", categories(categories)).toString());
        } catch (Exception e) {
            LocalJson.send(exchange, 500, "{\"error\":\"" + e.getMessage() + "\"}");
        }
    }

    private static JSONArray categories(JSONArray list) throws org.json.JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < list.length(); i++) result.put(new JSONObject().put("category", list.getJSONObject(i)));
        return result;
    }
}
