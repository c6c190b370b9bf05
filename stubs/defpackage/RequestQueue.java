// Stand-in for the app's renamed Volley RequestQueue: the queues, cache, network and main-thread
// delivery that AppController wires to its dispatchers by hand.
package defpackage;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    public CacheDispatcher cacheDispatcher;
    public final NetworkDispatcher[] dispatchers = new NetworkDispatcher[2];
    public final BlockingQueue<sk> cacheQueue = new LinkedBlockingQueue<sk>();
    public final BlockingQueue<sk> networkQueue = new LinkedBlockingQueue<sk>();
    public final DiskCache cache;
    public final BasicNetwork network;
    public final Handler delivery = new Handler(Looper.getMainLooper());
    public final Set<sk> currentRequests = new HashSet<sk>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    public RequestQueue(DiskCache cache, BasicNetwork network) {
        this.cache = cache;
        this.network = network;
    }
}
