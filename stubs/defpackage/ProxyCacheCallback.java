// Replacement for the video cache library's renamed listener dispatcher: hands cache progress to a URL's
// listeners on the main thread.
package defpackage;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.List;

public class ProxyCacheCallback {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void onCacheAvailable(final List<CacheListener> listeners, final File file, final String url, final int percents) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (CacheListener listener : listeners) {
                    listener.onCacheAvailable(file, url, percents);
                }
            }
        });
    }
}
