// Stand-in for the app's renamed Volley CacheDispatcher: answers a request from the disk cache
// while its entry's soft expiry is ahead, else hands it to the network queue.
package defpackage;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
    public volatile boolean quit;
    private final BlockingQueue<sk> cacheQueue;
    private final BlockingQueue<sk> networkQueue;
    private final DiskCache cache;
    private final Handler delivery;

    public CacheDispatcher(BlockingQueue<sk> cacheQueue, BlockingQueue<sk> networkQueue,
                           DiskCache cache, Handler delivery) {
        super("CacheDispatcher");
        setDaemon(true);
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        cache.initialize();
        while (!quit) {
            sk request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                continue;
            }
            request.addMarker("cache-queue-take");
            jk.a entry = cache.get(request.url);
            if (entry == null || entry.f <= System.currentTimeMillis()) {
                request.addMarker(entry == null ? "cache-miss" : "cache-stale");
                networkQueue.add(request);
                continue;
            }
            request.addMarker("cache-hit");
            try {
                request.postResult(delivery, request.o(new rk(entry.a, entry.g, entry.h)).result);
            } catch (RuntimeException e) {
                // an unreadable entry is fetched again
                networkQueue.add(request);
            }
        }
    }
}
