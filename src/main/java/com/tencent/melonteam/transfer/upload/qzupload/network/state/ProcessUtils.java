/*
 * Holds the total and free byte counts of the file system that contains a directory, read once by
 * forDirectory through StatFs. The values are not updated after creation, and a failed read gives
 * zero for both.
 */
package com.tencent.melonteam.transfer.upload.qzupload.network.state;

import android.os.StatFs;

import java.io.File;

public class ProcessUtils {
    public void setDirectory(File directory) {
        this.directory = directory;
    }

    public File getDirectory() {
        return directory;
    }

    /** Directory to get the state. */
    private File directory;

    /** Available size in bytes. */
    private long availableSize;

    /** Total size in bytes. */
    private long totalSize;

    public long getTotalSize() {
        return totalSize;
    }

    @Override
    public String toString() {
        // Needs a non-null directory.
        return String.format("[%s : %d / %d]", getDirectory().getAbsolutePath(), getAvailableSize(), getTotalSize());
    }

    public long getAvailableSize() {
        return availableSize;
    }

    /**
     * Get the disk size for a directory.
     */

    public static ProcessUtils forDirectory(File directory) {
        final ProcessUtils ds = new ProcessUtils();
        ds.setDirectory(directory);

        try {
            final StatFs fs = new StatFs(directory.getAbsolutePath());

            // The block size is widened to long before multiplying, so large volumes do not
            // overflow int; for example, 4096-byte blocks × 1,000,000 blocks gives 4,096,000,000
            // bytes.
            final long blockSize = fs.getBlockSize();
            long totalBlocks = fs.getBlockCount();
            long availableBlocks = fs.getAvailableBlocks();

            ds.setTotalSize(blockSize * totalBlocks);
            ds.setAvailableSize(blockSize * availableBlocks);
        } catch (Exception e) {
            ds.setAvailableSize(0);
            ds.setTotalSize(0);
        }

        return ds;
    }

    public void setAvailableSize(long availableSize) {
        this.availableSize = availableSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
