// Replacement for the video cache library's renamed Config (AppController's ProxyCache): where and under
// which name a URL is cached, how the folder is kept small, and who hears of progress.
package defpackage;

import java.io.File;

public class CacheStorage {

    public final File directory;
    public final FileNameGenerator fileNameGenerator;
    public final LruDiskUsage diskUsage;
    public final ProxyCacheCallback callback;

    public CacheStorage(File directory, FileNameGenerator fileNameGenerator, LruDiskUsage diskUsage,
                        ContextResolver contextResolver, ProxyCacheCallback callback) {
        this.directory = contextResolver.resolve(directory);
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.callback = callback;
    }

    /** The finished cache file of url. */
    public File file(String url) {
        return new File(directory, fileNameGenerator.generate(url));
    }
}
