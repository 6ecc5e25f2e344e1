// Stand-in for the app's content server: GET /path answers the data folder's file path or path.json.
package contentserver;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer {
    public static HttpServer start(File dataDir, int port) throws IOException {
        String root = dataDir.getCanonicalPath() + File.separator;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            File f = new File(root, path).getCanonicalFile();
            if (!f.isFile()) f = new File(root, path + ".json").getCanonicalFile();
            String name = f.getName();
            if (!f.isFile() || !f.getPath().startsWith(root)) {
                ex.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(f.toPath());
                ex.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json"
                        : name.endsWith(".png") ? "image/png" : "application/octet-stream");
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
            }
            ex.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(new File(args[0]), Integer.parseInt(args[1]));
    }
}
