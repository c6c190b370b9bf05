// Stand-in for the app's renamed Volley DiskBasedCache: keeps jk.a entries as files in the given
// directory; hands on to com.android.volley.toolbox.DiskBasedCache of Volley 1.2.1.
package defpackage;

import com.android.volley.Cache;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class DiskCache {
    private final DiskBasedCache cache;

    public DiskCache(File directory) {
        cache = new DiskBasedCache(directory);
    }

    public void initialize() {
        cache.initialize();
    }

    public jk.a get(String key) {
        Cache.Entry stored = cache.get(key);
        if (stored == null) {
            return null;
        }
        jk.a entry = new jk.a();
        entry.a = stored.data;
        entry.b = stored.etag;
        entry.c = stored.serverDate;
        entry.d = stored.lastModified;
        entry.e = stored.ttl;
        entry.f = stored.softTtl;
        entry.g = stored.responseHeaders;
        entry.h = stored.allResponseHeaders;
        return entry;
    }

    public void put(String key, jk.a entry) {
        Cache.Entry stored = new Cache.Entry();
        stored.data = entry.a;
        stored.etag = entry.b;
        stored.serverDate = entry.c;
        stored.lastModified = entry.d;
        stored.ttl = entry.e;
        stored.softTtl = entry.f;
        stored.responseHeaders = entry.g;
        stored.allResponseHeaders = entry.h;
        cache.put(key, stored);
    }
}
