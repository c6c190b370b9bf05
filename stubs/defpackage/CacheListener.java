// Replacement for the video cache library's renamed CacheListener: told how much of a URL is cached.
package defpackage;

import java.io.File;

public interface CacheListener {

    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
