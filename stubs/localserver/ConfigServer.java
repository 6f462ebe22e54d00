package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Local replacement for the app's config server (control-new.php) and the country lookup (ipinfo.io/json),
 * reached through the base.local.server setting: control-new.php answers the config JSON it was given (400
 * without a code parameter), /json answers {"country": ...}. The path and query of each request are recorded.
 */
public final class ConfigServer {
    private final String configJson;
    private final String country;
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public ConfigServer(String configJson, String country) {
        this.configJson = configJson;
        this.country = country;
    }

    public void register(HttpServer server) {
        server.createContext("/control-new.php", this::config);
        server.createContext("/json", this::country);
    }

    private void record(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        String path = exchange.getRequestURI().getPath();
        requests.add(query == null ? path : path + "?" + query);
    }

    private void config(HttpExchange exchange) throws IOException {
        record(exchange);
        if (LocalJson.query(exchange).getOrDefault("code", "").isEmpty()) {
            LocalJson.send(exchange, 400, "{\"error\":\"missing code\"}");
            return;
        }
        LocalJson.send(exchange, 200, configJson);
    }

    private void country(HttpExchange exchange) throws IOException {
        record(exchange);
        LocalJson.send(exchange, 200, "{\"country\":" + JSONObject.quote(country) + "}");
    }
}
