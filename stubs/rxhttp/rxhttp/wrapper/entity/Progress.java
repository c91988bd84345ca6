// Stand-in for RxHttp (rxhttp.wrapper.entity.Progress): how far a download has come.
package rxhttp.wrapper.entity;

public class Progress {

    private final long currentSize;
    private final long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    /** -1 when the server did not say. */
    public long getTotalSize() {
        return totalSize;
    }

    /** 0-100. */
    public int getProgress() {
        return totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0;
    }
}
