// Stand-in for the app's renamed Volley NetworkDispatcher: performs a request, parses it, keeps
// it in the disk cache when its entry allows, and posts the result or failure to the main thread.
package defpackage;

import android.os.Handler;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
    public volatile boolean quit;
    private final BlockingQueue<sk> networkQueue;
    private final BasicNetwork network;
    private final DiskCache cache;
    private final Handler delivery;

    public NetworkDispatcher(BlockingQueue<sk> networkQueue, BasicNetwork network, DiskCache cache,
                             Handler delivery) {
        super("NetworkDispatcher");
        setDaemon(true);
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (!quit) {
            sk request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                continue;
            }
            request.addMarker("network-queue-take");
            try {
                rk response = network.performRequest(request);
                request.addMarker("network-http-complete");
                uk<?> parsed = request.o(response);
                if (request.shouldCache && parsed.cacheEntry != null) {
                    cache.put(request.url, parsed.cacheEntry);
                    request.addMarker("network-cache-written");
                }
                request.postResult(delivery, parsed.result);
            } catch (VolleyError e) {
                request.postError(delivery, e);
            } catch (RuntimeException e) {
                request.postError(delivery, new ParseError(e));
            }
        }
    }
}
