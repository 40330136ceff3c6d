// Stand-in for a DRM (Widevine) licence server (none is reachable here): a small HTTP server on 127.0.0.1 that keeps
// content keys in memory. A licence request whose body (the engine stand-in's key request: the content's pssh data,
// its content id) names a known content gets that content's key; any other is refused (403).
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DrmLicenceServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, byte[]> keys = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private DrmLicenceServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/widevine", exchange -> {
            String contentId = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(contentId);
            byte[] key = keys.get(contentId);
            exchange.sendResponseHeaders(key != null ? 200 : 403, key != null ? key.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (key != null) out.write(key);
            }
        });
        server.start();
    }

    public static DrmLicenceServer start() throws IOException {
        return new DrmLicenceServer();
    }

    /** Licences the content: its requests get this key from now on. */
    public void addKey(String contentId, byte[] key) {
        keys.put(contentId, key);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/widevine";
    }

    /** The content ids asked for so far, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
