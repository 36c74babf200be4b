/*
 * Stores byte-array cache entries on disk as one file per key under a base directory, each file
 * holding the entry's timestamp, the payload length and the payload. put replaces any existing
 * file for the key, and get reads it back. Both delete the key's file when writing or reading
 * fails, so a damaged file is not read again. deleteRecursively removes a file or a whole
 * directory tree and is the only cleanup path.
 */
package app.cache;

import androidx.annotation.NonNull;

import app.log.Logger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class VersionFileCache implements Cache<CacheEntry<byte[]>> {
    public static final String LOG_TAG = "VersionFileCache";

    /**
     * Base directory. Keys resolve relative to it, so a key containing separators lands in a
     * subdirectory that put creates.
     */
    private final String cacheDir;

    public VersionFileCache(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    @Override
    public CacheEntry<byte[]> put(String key, CacheEntry<byte[]> value) {
        if (key == null) {
            throw new NullPointerException("key is null");
        }
        final File cacheFile = new File(cacheDir, key);
        // The old file is removed before the null check, so put(key, null) just deletes the entry
        // and returns null.
        if (cacheFile.exists()) {
            deleteRecursively(cacheFile);
        }
        if (value == null) return null;
        DataOutputStream os = null;
        try {
            // mkdirs returns false when the directory already exists, so the isDirectory check
            // keeps that case from counting as a failure.
            if (!cacheFile.getParentFile().mkdirs() && !cacheFile.getParentFile().isDirectory()) {
                Logger.errorRaw(LOG_TAG, "fail to create dir: " + cacheFile.getParentFile());
                return null;
            }
            if (!cacheFile.createNewFile()) {
                Logger.errorRaw(LOG_TAG, "fail to create file: " + cacheFile);
                return null;
            }
            os = new DataOutputStream(new FileOutputStream(cacheFile));
            // DataOutputStream writes big-endian: 8 bytes of timestamp, 4 bytes of length, then
            // the payload, so a 3-byte payload yields a 15-byte file.
            os.writeLong(value.timestamp);
            os.writeInt(value.data.length);
            os.write(value.data);
            os.flush();
            return value;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A failed write deletes the partly written file, so get never reads a truncated entry
            // from it.
            deleteRecursively(cacheFile);
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            deleteRecursively(cacheFile);
            return null;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public CacheEntry<byte[]> get(String key) {
        // Unlike put, there is no explicit null-key check here; the File constructor itself throws
        // NullPointerException for a null child.
        final File cacheFile = new File(cacheDir, key);
        if (!cacheFile.exists()) return null;
        DataInputStream is = null;
        try {
            is = new DataInputStream(new FileInputStream(cacheFile));
            // Reads must mirror put's order of long, int and bytes. A short or damaged file raises
            // EOFException, which is an IOException, and the file is then deleted.
            long timestamp = is.readLong();
            int len = is.readInt();
            byte[] data = new byte[len];
            is.readFully(data);
            return new CacheEntry<>(data, timestamp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            deleteRecursively(cacheFile);
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            deleteRecursively(cacheFile);
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public long count() {
        return 0;
    }

    @Override
    public long size() {
        return 0;
    }

    private void deleteRecursively(@NonNull File rootFile) {
        if (!rootFile.exists()) return;

        if (rootFile.isDirectory()) {
            // Children are deleted first because File.delete fails on a non-empty directory.
            // listFiles returns null on an I/O error, and then only the final delete is tried.
            File[] files = rootFile.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteRecursively(file);
                }
            }
        }

        // A failed delete is only logged, so recursion over sibling files continues.
        if (!rootFile.delete()) {
            Logger.errorRaw(LOG_TAG, "fail to delete file: " + rootFile);
        }
    }
}
