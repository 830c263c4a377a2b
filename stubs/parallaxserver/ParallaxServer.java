package parallaxserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the hosts the app names (the catalogue, layer and thumbnail servers, and the
 * connectivity probe): serves the files under stubs/parallaxserver/files (a catalogue and PNG
 * images under the .webp names the app asks for) on 127.0.0.1 and a free port, answers 200 at
 * "/" for the probe and 404 for a file it lacks. start() points the app's "tlw.server" setting at it.
 */
public final class ParallaxServer {
    private ParallaxServer() {
    }

    public static HttpServer start() throws IOException {
        File root = new File("stubs/parallaxserver/files");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(root, path);
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            int status = file.isFile() || path.equals("/") ? 200 : 404;
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("tlw.server", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }
}
