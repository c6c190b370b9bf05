// Replacement for the video cache library's renamed TotalSizeLruDiskUsage: keeps the cache folder's
// finished files under a total size, dropping the least recently used first.
package defpackage;

public class SizeLimit extends LruDiskUsage {

    private final long maxSize;

    public SizeLimit(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    protected boolean accept(long totalSize, int count) {
        return totalSize <= maxSize;
    }
}
