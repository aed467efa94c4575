/* Stand-in for ProgressManager (me.jessyan:progressmanager, not served): one progress report of a request or response body (id of the transfer, bytes so far, length, speed, finished). */
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long id;
    private long currentBytes;
    private long contentLength;
    private long intervalTime;
    private long eachBytes;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public void setCurrentbytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setEachBytes(long eachBytes) {
        this.eachBytes = eachBytes;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public long getId() {
        return id;
    }

    public boolean isFinish() {
        return finish;
    }

    /** Percent done, 0..100 (0 while the length is unknown, 100 once finished). */
    public int getPercent() {
        if (finish) {
            return 100;
        }
        if (contentLength <= 0 || currentBytes <= 0) {
            return 0;
        }
        return (int) ((100 * currentBytes) / contentLength);
    }

    /** Bytes per second over the last interval. */
    public long getSpeed() {
        if (intervalTime <= 0 || eachBytes <= 0) {
            return 0;
        }
        return eachBytes * 1000 / intervalTime;
    }

    @Override
    public String toString() {
        return "ProgressInfo{id=" + id + ", currentBytes=" + currentBytes + ", contentLength="
                + contentLength + ", eachBytes=" + eachBytes + ", intervalTime=" + intervalTime
                + ", finish=" + finish + '}';
    }
}
