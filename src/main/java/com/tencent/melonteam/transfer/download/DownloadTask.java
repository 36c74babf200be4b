/*
 * Abstract base for download tasks that keeps the URL, save path and transfer settings, and
 * answers the download-task interface from those fields. Subclasses do the actual transfer.
 * setTimeout and setRetryTimes check their argument and use the boolean return to say whether it
 * was accepted. addHeader and setMaxSpeed return false at this level.
 */
package com.tencent.melonteam.transfer.download;

import com.tencent.melonteam.idl.transfer.download.IRADownloadTask;
import com.tencent.melonteam.transfer.common.AbstractTask;

public abstract class DownloadTask extends AbstractTask implements IRADownloadTask {
    protected String url;
    protected String path;
    protected int progress;
    protected int timeout = 10000;
    protected int retries = 10;
    /**
     * A 0 to 100 value that subclasses update and getProgress returns.
     */
    protected int percent;
    public DownloadTask(String url, String path) {
        this.url = url;
        this.path = path;
    }

    @Override
    public boolean addHeader(String header, String value) {
        return false;
    }

    @Override
    public int getDownloadedSize() {
        return timeout;
    }

    @Override
    public String getSavePath() {
        return path;
    }

    @Override
    public int getTotalSize() {
        return progress;
    }

    @Override
    public int getErrorCode() {
        return 1;
    }

    @Override
    public int getProgress() {
        return percent;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean setMaxSpeed(int bytesPerSecond) {
        return false;
    }

    @Override
    public boolean setRetryTimes(int retryNum) {
        // A negative count is refused without changing any field.
        if (retryNum < 0) {
            return false;
        }
        this.progress = retryNum;
        return true;
    }

    @Override
    public boolean setTimeout(int timeout) {
        // -1 removes the timeout limit
        if (timeout == -1) {
            this.timeout = Integer.MAX_VALUE;
            return true;
        } else if (timeout == 0) {
            return false;
        } else {
            this.timeout = timeout;
            return true;
        }
    }
}
