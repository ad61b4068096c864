// Stand-in for the shape server (ApiClient and its backup ApiClientAWS): a JDK HTTP server on
// 127.0.0.1 that serves shapes.json (the list of shape page links), the shape pages and their
// thumbnails from the files in stubs/shapes/. "{base}" in a served .json file becomes this
// server's own address, so the links and thumbnails point back at it.
package devicehost;

import com.example.shapecollagenew.ApiClient;
import com.example.shapecollagenew.ApiClientAWS;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ShapeServer {
    private final HttpServer server;
    private final Path dir;
    private final String base;

    private ShapeServer(HttpServer server, Path dir) {
        this.server = server;
        this.dir = dir;
        this.base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Starts on a free loopback port and points ApiClient and ApiClientAWS at it. The files come
     * from the folder named by the system property shapes.dir, else stubs/shapes.
     */
    public static ShapeServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ShapeServer shapes = new ShapeServer(http, Paths.get(System.getProperty("shapes.dir", "stubs/shapes")));
        http.createContext("/", shapes::serve);
        http.start();
        ApiClient.BASE_URL = shapes.base;
        ApiClientAWS.BASE_URL = shapes.base;
        return shapes;
    }

    public String base() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = dir.resolve(path.substring(path.lastIndexOf('/') + 1));
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        boolean json = file.toString().endsWith(".json");
        if (json) {
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", json ? "application/json" : "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
