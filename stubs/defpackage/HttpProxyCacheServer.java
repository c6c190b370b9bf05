// Replacement for the video cache library's HttpProxyCacheServer (AppController's ProxyServer), which is
// not served: a server on 127.0.0.1 answering GET /<url-encoded source URL> by streaming the source to
// the player while caching it; the finished file is served from the cache folder from then on.
package defpackage;

import com.danikula.videocache.ProxyCacheException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class HttpProxyCacheServer {

    public static final Logger LOGGER = new Logger("HttpProxyCacheServer");

    public final Object lock = new Object();
    public final CacheStorage storage;
    /** The port the server listens on, -1 when it could not start. */
    public final int port;

    private final Map<String, Clients> clients = new HashMap<>();
    private final ServerSocket serverSocket;
    private final Thread waitThread;
    private final ExecutorService socketProcessor = Executors.newFixedThreadPool(8, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "video-cache-client");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** Listens on the given port of 127.0.0.1, or on a free one when port is null. */
    public HttpProxyCacheServer(CacheStorage storage, Integer port) {
        this.storage = storage;
        ServerSocket socket = null;
        try {
            socket = new ServerSocket(port == null ? 0 : port, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            LOGGER.error("Error starting local proxy server", e);
        }
        this.serverSocket = socket;
        this.port = socket == null ? -1 : socket.getLocalPort();
        this.waitThread = new Thread(new Runnable() {
            @Override
            public void run() {
                waitForRequests();
            }
        }, "video-cache-server");
        this.waitThread.setDaemon(true);
        if (socket != null) {
            this.waitThread.start();
        }
    }

    public boolean isAlive() {
        return serverSocket != null && !serverSocket.isClosed() && waitThread.isAlive();
    }

    /** The clients of one source URL; only http and https sources can be proxied. */
    public Clients getClients(String url) throws ProxyCacheException {
        if (!url.regionMatches(true, 0, "http://", 0, 7) && !url.regionMatches(true, 0, "https://", 0, 8)) {
            throw new ProxyCacheException("Unsupported url: " + url);
        }
        synchronized (lock) {
            Clients urlClients = clients.get(url);
            if (urlClients == null) {
                urlClients = new Clients(url);
                clients.put(url, urlClients);
            }
            return urlClients;
        }
    }

    private void waitForRequests() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                socketProcessor.submit(new Runnable() {
                    @Override
                    public void run() {
                        processSocket(socket);
                    }
                });
            } catch (IOException e) {
                LOGGER.error("Error accepting proxy request", e);
                return;
            }
        }
    }

    private void processSocket(Socket socket) {
        try {
            socket.setSoTimeout(10000);
            InputStream in = socket.getInputStream();
            String[] request = readLine(in).split(" ");
            while (!readLine(in).isEmpty()) {
                // the headers are not needed: the whole source is always sent
            }
            OutputStream out = socket.getOutputStream();
            if (request.length < 2 || !"GET".equals(request[0])) {
                out.write(header("405 Method Not Allowed", 0, null));
                return;
            }
            Clients urlClients;
            try {
                urlClients = getClients(ProxyUtils.decode(request[1]));
            } catch (ProxyCacheException | IllegalArgumentException e) {
                LOGGER.warn("Bad proxy request " + request[1], e);
                out.write(header("400 Bad Request", 0, null));
                return;
            }
            urlClients.serve(out);
        } catch (IOException e) {
            LOGGER.warn("Error processing proxy request", e);
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                LOGGER.warn("Error closing proxy socket", e);
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n' && line.size() < 8192; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static byte[] header(String status, long length, String type) {
        StringBuilder header = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n");
        if (length >= 0) {
            header.append("Content-Length: ").append(length).append("\r\n");
        }
        if (type != null) {
            header.append("Content-Type: ").append(type).append("\r\n");
        }
        return header.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The listeners of one source URL, and its streaming into the cache. */
    public final class Clients {

        public final List<CacheListener> listeners = new CopyOnWriteArrayList<>();
        private final String url;

        Clients(String url) {
            this.url = url;
        }

        void serve(OutputStream client) throws IOException {
            File cached = storage.file(url);
            if (cached.exists()) {
                storage.diskUsage.touch(cached);
                storage.callback.onCacheAvailable(listeners, cached, url, 100);
                client.write(header("200 OK", cached.length(), URLConnection.guessContentTypeFromName(cached.getName())));
                try (InputStream file = new FileInputStream(cached)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = file.read(buffer)) != -1; ) {
                        client.write(buffer, 0, n);
                    }
                }
                return;
            }
            // In this stub, each request that finds no finished file opens its own source
            // connection and temp file. The library instead lets the clients of one URL share a
            // single download and read the partly cached file.
            HttpURLConnection source = (HttpURLConnection) new URL(url).openConnection();
            source.setConnectTimeout(10000);
            source.setReadTimeout(10000);
            try {
                int code = source.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    LOGGER.warn("Source " + url + " answered " + code);
                    client.write(header("502 Bad Gateway", 0, null));
                    return;
                }
                long length = source.getContentLengthLong();
                // The stub always answers 200 with the whole body. The library answers a Range
                // request with 206 Partial Content from the requested offset.
                client = send(client, header("200 OK", length, source.getContentType()), -1);
                cache(source.getInputStream(), length, cached, client);
            } finally {
                source.disconnect();
            }
        }

        /** Writes the source to a temp file and to the client; the finished file gets its cache name. */
        private void cache(InputStream source, long length, File cached, OutputStream client) throws IOException {
            if (!storage.directory.isDirectory() && !storage.directory.mkdirs()) {
                throw new IOException("Can't create cache folder " + storage.directory);
            }
            File temp = File.createTempFile(cached.getName() + "-", LruDiskUsage.TEMP_SUFFIX, storage.directory);
            long written = 0;
            int percents = -1;
            try (InputStream in = source; OutputStream file = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    file.write(buffer, 0, n);
                    written += n;
                    // a client that left does not stop the caching
                    client = send(client, buffer, n);
                    if (length > 0 && written < length && written * 100 / length != percents) {
                        percents = (int) (written * 100 / length);
                        storage.callback.onCacheAvailable(listeners, temp, url, percents);
                    }
                }
            } catch (IOException e) {
                deleteTemp(temp);
                throw e;
            }
            if (length >= 0 && written != length) {
                deleteTemp(temp);
                throw new IOException("Source " + url + " ended after " + written + " of " + length + " bytes");
            }
            if (!temp.renameTo(cached)) {
                deleteTemp(temp);
                throw new IOException("Can't complete cache file " + cached);
            }
            storage.diskUsage.touch(cached);
            storage.callback.onCacheAvailable(listeners, cached, url, 100);
        }

        /** The client, or null once it has gone. */
        private OutputStream send(OutputStream client, byte[] bytes, int count) {
            if (client != null) {
                try {
                    client.write(bytes, 0, count < 0 ? bytes.length : count);
                } catch (IOException e) {
                    LOGGER.warn("Client of " + url + " left, caching goes on", e);
                    return null;
                }
            }
            return client;
        }

        private void deleteTemp(File temp) {
            if (!temp.delete()) {
                LOGGER.warn("Can't delete " + temp);
            }
        }
    }
}
