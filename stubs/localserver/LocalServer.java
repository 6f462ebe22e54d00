package localserver;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The one local HTTP server on 127.0.0.1 that hosts the replacements of this folder; the app reaches it when
 * the system property base.local.server (BaseApplication.LOCAL_SERVER_PROPERTY) names its url(). A test
 * starts one and registers the replacements it needs; main starts one with all of them, from the data files
 * beside this file:
 *   java localserver.LocalServer PORT [DATA_DIR]
 */
public final class LocalServer implements Closeable {
    public final HttpServer server;

    /** Starts serving on 127.0.0.1:port (0 picks a free port). */
    public LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 1 ? args[1] : "stubs/localserver");
        LocalServer local = new LocalServer(Integer.parseInt(args[0]));
        String config = new String(Files.readAllBytes(new File(dir, "config.json").toPath()), StandardCharsets.UTF_8);
        new ConfigServer(config, "us").register(local.server);
        new CatalogueServer(new File(dir, "catalogue.json")).register(local.server);
        new WeatherServer(new File(dir, "weather.json")).register(local.server);
        new ChatServer().register(local.server);
        System.out.println("serving on " + local.url());
    }
}
