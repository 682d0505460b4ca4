// A stand-in for the app's hub server (DESIGN "Servers"). JDK only. Run: java stubs/hub/HubServer.java PORT DIR
// DIR holds one folder per mini-app, each with its manifest.json.
//   GET /apps                  -> JSON array of the apps' manifests
//   GET /apps/<appId>/download -> the folder DIR/<appId>/ as a zip made on request; 404 for an unknown app
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

public class HubServer {
    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/apps", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            List<Path> apps = apps(root);
            if (parts.length == 2) {
                StringJoiner json = new StringJoiner(",", "[", "]");
                for (Path app : apps) json.add(Files.readString(app.resolve("manifest.json")).strip());
                send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
            } else if (parts.length == 4 && parts[3].equals("download") && apps.contains(root.resolve(parts[2]))) {
                send(exchange, 200, "application/zip", zip(root.resolve(parts[2])));
            } else {
                send(exchange, 404, "text/plain", "unknown app".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.out.println("hub stand-in on port " + args[0] + ", apps from " + root.toAbsolutePath());
    }

    static List<Path> apps(Path root) throws IOException {
        try (Stream<Path> dirs = Files.list(root)) {
            return dirs.filter(dir -> Files.isRegularFile(dir.resolve("manifest.json"))).sorted().collect(Collectors.toList());
        }
    }

    static byte[] zip(Path dir) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(dir)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                zip.putNextEntry(new ZipEntry(dir.relativize(file).toString().replace('\\', '/')));
                Files.copy(file, zip);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
