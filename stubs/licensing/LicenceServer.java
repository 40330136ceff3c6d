// Stand-in for the player vendor's licence server (not reachable here): a small HTTP server on 127.0.0.1 that
// records every licence request it gets and refuses each one, so the player's licence check stays in force.
package licensing;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LicenceServer implements AutoCloseable {
    /** The system property the player's config service reads for the licence URL. */
    public static final String URL_PROPERTY = "player.licensing.url";
    /** The system property the impression reporter reads for the impression URL. */
    public static final String IMPRESSION_URL_PROPERTY = "player.impression.url";

    private final HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> impressions = Collections.synchronizedList(new ArrayList<>());

    private LicenceServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/licensing", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(body);
            byte[] answer = ("{\"status\":\"denied\",\"message\":\"License key not valid (request "
                    + requests.size() + ")\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(403, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        // Impressions are refused too (the player keeps their timestamps to send again later).
        server.createContext("/impression", exchange -> {
            impressions.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
    }

    /** Starts a server and points the player's licence URL at it. */
    public static LicenceServer start() throws IOException {
        LicenceServer s = new LicenceServer();
        System.setProperty(URL_PROPERTY, s.url());
        System.setProperty(IMPRESSION_URL_PROPERTY, s.url().replace("/licensing", "/impression"));
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/licensing";
    }

    /** The request bodies received so far, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The impression bodies received so far, oldest first. */
    public List<String> impressions() {
        synchronized (impressions) {
            return new ArrayList<>(impressions);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty(URL_PROPERTY);
        System.clearProperty(IMPRESSION_URL_PROPERTY);
    }
}
