// Stand-in for the app's config server (control-new.php) and the country lookup (ipinfo.io/json), which can't
// be reached here: a small HTTP server on this machine. Point the app at it with the system property
// BaseApplication.LOCAL_SERVER_PROPERTY (base.local.server=http://127.0.0.1:PORT); the shared HTTP client then
// sends the code's server URLs here, path and query kept.
//   control-new.php?code=...  answers the config JSON it was given (400 without a code);
//   json                      answers {"country":"<country>"};
// anything else is 404. Each request's path and query is recorded. Run from a test (start/close), or alone:
//   java com.alnolor.base.server.LocalConfigServer PORT CONFIG_JSON_FILE COUNTRY
package com.alnolor.base.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalConfigServer implements Closeable {
    private final HttpServer server;
    private final String configJson;
    private final String country;
    /** Path and query of every request, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** Starts serving on 127.0.0.1:port (0 picks a free port). */
    public LocalConfigServer(int port, String configJson, String country) throws IOException {
        this.configJson = configJson;
        this.country = country;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        if (path.endsWith("/control-new.php")) {
            if (query == null || !("&" + query).contains("&code=")) {
                send(exchange, 400, "{\"error\":\"missing code\"}");
            } else {
                send(exchange, 200, configJson);
            }
        } else if (path.equals("/json")) {
            send(exchange, 200, "{\"country\":\"" + country + "\"}");
        } else {
            send(exchange, 404, "{\"error\":\"not found\"}");
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        LocalConfigServer server = new LocalConfigServer(Integer.parseInt(args[0]), json, args[2]);
        System.out.println("serving on " + server.url());
    }
}
