/*
 * Collects audio bytes in memory for each destination path and appends them to a temporary sibling
 * file once enough have built up; when the path is closed, the temporary file is moved onto the
 * real path. A caller opens a path, writes any number of chunks, then either closes it to produce
 * the file or discards it to drop the data. All state lives in one static map keyed by path, so
 * every caller shares it and each path has at most one stream in progress.
 */
package com.tencent.melonteam.richmedia.audio;

import app.log.Logger;
import com.tencent.melonteam.filesystem.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 工具类，提供缓存声音数据到文件的方法。
 * 先缓存到内存一定数量再写入文件
 */

public class AudioBuffer {

    /**
     * Per-path state: the memory buffer, the temp file with its open stream once the first flush
     * has run, and the final destination path.
     */
    public static class BufferEntry {
        public ByteArrayOutputStream buffer;
        public File tempFile;
        public FileOutputStream output;
        public String path;
    }

    private final static String TAG = "AudioBuffer";

    private final static String TEMP_SUFFIX = "~tmp";
    /**
     * Bytes kept in memory before they are appended to the temp file. With 640-byte chunks, six
     * writes hold 3840 bytes, and the seventh reaches 4480, which triggers a flush.
     */
    private static int FLUSH_THRESHOLD = 4000;
    /**
     * A concurrent map, so lookups and removals from different threads do not corrupt the table.
     * Entries are added by open and removed by close or discard.
     */
    private final static Map<String, BufferEntry> buffers = new ConcurrentHashMap<>(2);

    public static boolean write(String key, byte[] data, int size) {

        BufferEntry entry = buffers.get(key);
        // Writes to a path that was never opened, or that is already closed, are dropped but still
        // report success.
        if (entry == null) {
            return true;
        }
        if (entry.buffer == null) {
            // The buffer is created on the first write, with room for twice that chunk, and grows
            // as needed after that.
            entry.buffer = new ByteArrayOutputStream(size << 1);
        }
        entry.buffer.write(data, 0, size);
        if (entry.buffer.size() >= FLUSH_THRESHOLD) {
            try {
                flush(entry, false);
            } catch (IOException e) {
                // ignore
            }
            // The buffer is emptied after the flush attempt, whether or not the flush succeeded,
            // so the next chunk starts from empty.
            entry.buffer.reset();
        }
        return true;
    }

    public static boolean open(String key) {
        BufferEntry entry = buffers.get(key);
        // Opening a path that is already open keeps its existing buffer and temp file, so the data
        // written so far stays.
        if (entry == null) {
            entry = new BufferEntry();
            entry.path = key;
            buffers.put(key, entry);
        }
        return true;
    }

    public static boolean close(String key) {
        BufferEntry entry = buffers.get(key);
        if (entry != null) {
            if (entry.buffer != null) {
                try {
                    // The final flush writes any remaining bytes, closes the stream and moves the
                    // temp file onto the destination path.
                    flush(entry, true);
                } catch (IOException e) {
                    Logger.debugRaw(TAG, "close flush error");
                    // When the final flush fails, the entry is dropped, but the partly written
                    // temp file is left on disk.
                    removeEntry(key, false);
                    return false;
                }
                entry.buffer.reset();
            }
        }
        // After a successful flush tempFile is already null, so nothing is deleted here. An entry
        // with no writes is simply removed.
        removeEntry(key, true);
        return true;
    }

    public static void discard(String key) {
        // Drops buffered bytes, closes the stream and deletes the temp file, so nothing appears at
        // the destination path.
        removeEntry(key, true);
    }

    private static void flush(BufferEntry entry, boolean closed) throws IOException {
        if (entry == null || entry.buffer == null) {
            return;
        }
        // An empty buffer writes nothing, but the close handling below still runs.
        if (entry.buffer.size() > 0) {
            if (entry.tempFile == null) {
                // The temp file is named by appending "~tmp" to the path. Opening a
                // FileOutputStream truncates it, so a stale file left from an earlier attempt is
                // overwritten.
                File target = new File(entry.path + TEMP_SUFFIX);
                if (!target.exists()) {
                    if (!target.createNewFile()) {
                        Logger.debugRaw(TAG, "writeBufferToFile delete file error");
                    }
                }
                entry.output = new FileOutputStream(target);
                entry.tempFile = target;
            }
            entry.buffer.writeTo(entry.output);
        }
        // The stream is closed before the rename so that every byte is on disk when the file
        // moves.
        if (closed && entry.output != null) {
            entry.output.flush();
            entry.output.close();
            entry.output = null;
        }
        if (closed && entry.tempFile != null) {
            File target = new File(entry.path);
            // Any existing destination file is deleted first, so the rename can take its place.
            if (target.exists()) {
                if (!target.delete()) {
                    Logger.debugRaw(TAG, "writeBufferToFile delete file error");
                }
            }
            // File.renameTo can fail, for example across filesystems. The fallback copies the
            // data, then removes the temp file.
            if (!entry.tempFile.renameTo(target)) {
                FileUtils.copyFile(entry.tempFile, target);
                if (!entry.tempFile.delete()) {
                    Logger.debugRaw(TAG, "writeBufferToFile delete file error");
                }
            }

            // Cleared so that the removeEntry call that follows in close does not delete the temp
            // file again.
            entry.tempFile = null;
        }
    }

    /**
     * With removeTempFile false, a partly written temp file is kept. Close uses this after a
     * failed final flush.
     */
    private static void removeEntry(String key, boolean removeTempFile) {
        BufferEntry entry = buffers.get(key);
        if (entry != null) {
            if (entry.buffer != null) {
                try {
                    entry.buffer.close();
                } catch (Exception ex) {
                    // ignore
                }
            }
            if (entry.output != null) {
                try {
                    entry.output.close();
                } catch (Exception ex) {
                    // ignore
                }
                entry.output = null;
            }
            if (removeTempFile && entry.tempFile != null) {
                if (!entry.tempFile.delete()) {
                    Logger.debugRaw(TAG, "clearBufferTask file delete error");
                }
                entry.tempFile = null;
            }
            buffers.remove(key);
        }
    }
}
