// Replacement for the video cache library's renamed LruDiskUsage: on its own thread it marks a cached
// file as just used and deletes the least recently used files of its folder until the rest is accepted.
package defpackage;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public abstract class LruDiskUsage {

    /** Files still being written carry this suffix; they are neither counted nor trimmed. */
    public static final String TEMP_SUFFIX = ".download";

    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "video-cache-lru");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** Whether a folder holding count finished files of totalSize bytes may stay as it is. */
    protected abstract boolean accept(long totalSize, int count);

    public void touch(File file) {
        executor.submit(new TouchFileTask(file));
    }

    public class TouchFileTask implements Callable<Void> {

        private final File file;

        public TouchFileTask(File file) {
            this.file = file;
        }

        @Override
        public Void call() {
            if (file.exists() && !file.setLastModified(System.currentTimeMillis())) {
                ProxyUtils.LOGGER.warn("Can't touch " + file);
            }
            trim(file);
            return null;
        }
    }

    private void trim(File kept) {
        File[] files = kept.getParentFile() == null ? null : kept.getParentFile().listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        int count = 0;
        for (File file : files) {
            if (file.isFile() && !file.getName().endsWith(TEMP_SUFFIX)) {
                total += file.length();
                count++;
            }
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File file : files) {
            if (accept(total, count)) {
                return;
            }
            if (file.isFile() && !file.getName().endsWith(TEMP_SUFFIX) && !file.equals(kept)) {
                long length = file.length();
                if (file.delete()) {
                    total -= length;
                    count--;
                } else {
                    ProxyUtils.LOGGER.warn("Can't delete cached file " + file);
                }
            }
        }
    }
}
