// Stands in for the app's config server (http://203.0.113.10:3000): GET /app/<package> answers
// <data>/<package>.json with every {{BASE}} replaced by this server's own http://127.0.0.1:<port>,
// 404 for a package it has no file for; any other path serves that file of the data folder (logos,
// banners, the video ad). Bound to 127.0.0.1 only.
// Run: java -cp <classes> server.ConfigServer <port> [<data folder, default stubs/server/data>]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ConfigServer implements HttpHandler {
    private final File dataDir;
    private String base;

    private ConfigServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: ConfigServer <port> [data folder]");
            System.exit(2);
        }
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        HttpServer server = start(Integer.parseInt(args[0]), data);
        System.out.println("ConfigServer on http://127.0.0.1:" + server.getAddress().getPort() + " serving " + data);
    }

    /** Starts serving dataDir on 127.0.0.1:port (0 picks a free port) and returns the running server. */
    public static HttpServer start(int port, File dataDir) throws IOException {
        if (!dataDir.isDirectory()) {
            throw new IOException("no data folder: " + dataDir.getAbsolutePath());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ConfigServer handler = new ConfigServer(dataDir);
        handler.base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", handler);
        server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "ConfigServer");
                thread.setDaemon(true);
                return thread;
            }
        }));
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!method.equals("GET")) {
                send(exchange, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            File file = null;
            if (path.startsWith("/app/")) {
                String pkg = path.substring(5);
                if (pkg.matches("[A-Za-z0-9_.]+")) {
                    file = new File(dataDir, pkg + ".json");
                }
            } else if (path.matches("/[A-Za-z0-9_.-]+") && !path.startsWith("/.")) {
                file = new File(dataDir, path.substring(1));
            }
            if (file == null || !file.isFile()) {
                send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            if (file.getName().endsWith(".json")) {
                String text = new String(body, StandardCharsets.UTF_8).replace("{{BASE}}", base);
                send(exchange, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, contentType(file.getName()), body);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }
}
