// Stand-in for the ad server: a small working replacement on loopback (127.0.0.1 only) that serves the VAST
// files it is given from memory, answers tracking and error pixels, and keeps every request it got.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VastAdServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final Map<String, Long> delays = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public VastAdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server's base URL, e.g. http://127.0.0.1:41234 */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Serves xml at /vast/name; "{{base}}" in it stands for the base URL (wrappers and pixels point here). */
    public String put(String name, String xml) {
        documents.put("/vast/" + name, xml.replace("{{base}}", baseUrl()));
        return baseUrl() + "/vast/" + name;
    }

    /** Serves every *.xml file of a folder under its file name. */
    public void putAll(Path folder) throws IOException {
        try (var files = Files.list(folder)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (file.toString().endsWith(".xml")) {
                    put(file.getFileName().toString(), Files.readString(file));
                }
            }
        }
    }

    /** Serves the VAST files that ship with the examples (examples/vast, found from the project or build/app). */
    public VastAdServer putExamples() throws IOException {
        Path folder = Path.of("examples", "vast");
        putAll(Files.isDirectory(folder) ? folder : Path.of(System.getProperty("user.dir"), "..", "..", "examples", "vast"));
        return this;
    }

    /** Answers /vast/name only after the given delay. */
    public void delay(String name, long millis) {
        delays.put("/vast/" + name, millis);
    }

    /** Path and query of every request received, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        Long delay = delays.get(path);
        if (delay != null) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        String body = documents.get(path);
        int status = body != null || !path.startsWith("/vast/") ? 200 : 404;
        byte[] bytes = (body != null ? body : "").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
