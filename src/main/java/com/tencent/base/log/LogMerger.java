/*
 * Builds one output file from a day's numbered log files, concatenating them in index order into a
 * file named after the day directory. archiveLogs can then zip that file. readChunk streams the
 * same sorted files to a callback in fixed-size pieces, starting from a file index and a byte
 * offset.
 */
package com.tencent.base.log;

import com.tencent.base.util.FileUtils2;
import com.tencent.base.util.IoUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class LogMerger {

    /**
     * Copy buffer size, and the chunk array size readChunk uses when the caller passes none.
     */
    private static final int BUFFER_SIZE = 8 * 1024;// 8KByte
    private TracerConfig config;

    /**
     * constructor
     * 
     * @param config
     */
    public LogMerger(TracerConfig config) {
        setConfig(config);
    }

    /**
     * Any existing output is deleted first. The result is named after the day directory plus the
     * configured suffix, and the method returns null if the output cannot be created or copying
     * fails.
     */
    private File mergeLogs(long time, File outputDir) {
        File logPath = getConfig().dirForTime(time);
        File[] logFiles = getConfig().listLogFiles(logPath);
        File out = new File(outputDir, logPath.getName() + getConfig().getSuffix());
        if (out.exists()) {
            out.delete();
        }

        // listLogFiles returns null when the directory cannot be listed; an empty output file is
        // returned in that case.
        if (logFiles == null) {
            try {
                out.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return out;
        }
        // Sorting by numeric index keeps 2.log ahead of 10.log, so lines come out in the order
        // they were written.
        getConfig().sortFiles(logFiles);
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedOutputStream outputStream = null;
        File mergedFile = null;
        BufferedInputStream inputStream = null;
        try {

            // Opened in append mode, but the output was deleted above, so it starts empty.
            outputStream = new BufferedOutputStream(new FileOutputStream(out, true));
            for (File logFile : logFiles) {
                int readBytes;
                // Closes the previous file's stream before the next file is opened; the last one
                // is closed in finally.
                IoUtils.closeQuietly(inputStream);
                inputStream = new BufferedInputStream(new FileInputStream(logFile));
                while ((readBytes = inputStream.read(buffer, 0, buffer.length)) > 0) {
                    outputStream.write(buffer, 0, readBytes);
                }
            }
            outputStream.flush();
            // Set only after every file was copied; on an IOException the method returns null,
            // although a partly written file may remain.
            mergedFile = out;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(inputStream);
        }

        return mergedFile;

    }

    /**
     * Like call {@link LogMerger#archiveLogs(long, File, boolean)}, archive as zip
     * default
     * 
     * @param time
     * @param outputDir
     */
    public File archiveLogs(long time, File outputDir) {
        return archiveLogs(time, outputDir, true);
    }

    public File archiveLogs(long time, File outputDir, boolean zip) {
        File log = mergeLogs(time, outputDir);
        if (log == null) {
            return null;
        }
        if (zip) {
            File zipFile = new File(log.getAbsolutePath() + ".zip");
            // The zip sits next to the merged file, with ".zip" added to its name; null is
            // returned when zipping fails.
            return FileUtils2.zip(log, zipFile) ? zipFile : null;
        } else {
            return log;
        }
    }

    public LogMerger(FileTracer fileTracer) {
        this(fileTracer.getConfig());
    }

    /**
     * sequentially
     * 
     * @param time
     * @param chunks
     * @param startIndex
     *            start read index
     * @param startOffset
     *            start read bytes offset for first file
     * @param chunkSize
     *            the size of single chunk
     * @param callback
     */
    @Deprecated
    public boolean readChunk(long time, byte[] chunks, int startIndex, int startOffset, int chunkSize,
                             ChunkCallback callback) {
        if (callback == null) {
            return false;
        }
        if (chunks == null) {
            chunks = new byte[BUFFER_SIZE];
        }
        if (chunkSize > chunks.length) {
            // Clamped so that read never goes past the array. For example, chunkSize 16384 with
            // the default 8192-byte array reads 8192 bytes at a time.
            chunkSize = chunks.length;
        }
        File logPath = getConfig().dirForTime(time);
        File[] logFiles = getConfig().listLogFiles(logPath);
        if (logFiles == null) {
            return false;
        }
        getConfig().sortFiles(logFiles);

        BufferedInputStream inputStream = null;
        boolean succ = false;

        try {
            int readBytes;
            // The offset spans files starting at startIndex. With sizes 1000 and 2000 and
            // startOffset 1500, the first file is skipped whole, leaving 500, and reading starts
            // 500 bytes into the second file.
            int skipBytes = startOffset;

            for (int i = startIndex; i < logFiles.length; i++) {
                File logFile = logFiles[i];
                if (skipBytes > logFile.length()) { // skip whole
                    skipBytes -= (int) logFile.length();
                    continue;
                }
                IoUtils.closeQuietly(inputStream);
                inputStream = new BufferedInputStream(new FileInputStream(logFile));
                if (skipBytes > 0) {
                    inputStream.skip(skipBytes);
                    skipBytes = 0;
                }

                // The same array is overwritten on every read, so onChunk must copy the bytes it
                // wants to keep before returning.
                while ((readBytes = inputStream.read(chunks, 0, chunkSize)) > 0) {
                    callback.onChunk(this, chunks, readBytes);
                }
                // Set once any file has been read to its end, so the method returns false when
                // startIndex is past the last file or the offset skips every file.
                succ = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            succ = false;
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
        return succ;
    }

    @Deprecated
    public interface ChunkCallback {
        void onChunk(LogMerger merger, byte[] chunk, int length);
    }

    /**
     * @param config
     *            the config to set
     */
    public void setConfig(TracerConfig config) {
        this.config = config;
    }

    /**
     * @return the config
     */
    public TracerConfig getConfig() {
        return config;
    }
}
