/*
 * Stores each key as one file in the given directory, written as a 4-byte big-endian length
 * followed by the bytes, so a 3-byte value makes a 7-byte file. put removes any existing file
 * before writing, so a null buffer acts as a delete. When a write or read fails, the file is
 * deleted and null is returned, so callers see a miss rather than a partial value. count and size
 * are not tracked and report 0.
 */
package app.cache;

import android.util.Log;

import androidx.annotation.NonNull;

import app.log.Logger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileCache implements Cache<byte[]> {
    private static final String TAG = "FileCache";

    private final String directory;

    public FileCache(String directory) {
        this.directory = directory;
    }

    @Override
    public byte[] put(String key, byte[] buffer) {
        if (key == null) {
            throw new NullPointerException("key is null");
        }

        // The key is used as a relative path, so a key containing '/' lands in a subdirectory that
        // is created below.
        File file = new File(directory, key);
        if (file.exists()) {
            // Deletion is recursive because the path may be a directory, which createNewFile could
            // not replace.
            deleteRecursively(file);
        }

        if (buffer == null) {
            return null;
        }

        DataOutputStream stream = null;
        try {
            // mkdirs builds the account and module directories on the first write.
            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                Log.e(TAG, "error creating directory: " + file.getParentFile());
                return null;
            }
            if (!file.createNewFile()) {
                Log.e(TAG, "error creating file: " + file);
                return null;
            }
            // Stored as the data length followed by the raw bytes.
            stream = new DataOutputStream(new FileOutputStream(file));
            stream.writeInt(buffer.length);
            stream.write(buffer);
            stream.flush();
            return buffer;
        } catch (IOException e) {
            // A partly written file would read back truncated, so it is removed.
            deleteRecursively(file);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignore) {
                }
            }
        }
        return null;
    }

    @Override
    public byte[] get(String key) {
        File file = new File(directory, key);

        if (!file.exists()) {
            return null;
        }

        DataInputStream stream = null;
        byte[] buffer;
        try {
            stream = new DataInputStream(new FileInputStream(file));
            // The stored length sizes the buffer. readFully throws EOFException if the file holds
            // fewer bytes, which ends in the catch below.
            buffer = new byte[stream.readInt()];
            stream.readFully(buffer);
            return buffer;
        } catch (IOException e) {
            // Unreadable entry: remove it.
            deleteRecursively(file);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignore) {
                }
            }
        }
        return null;
    }

    private void deleteRecursively(@NonNull File fileOrDirectory) {
        if (fileOrDirectory.exists()) {
            if (fileOrDirectory.isDirectory()) {
                // listFiles returns null on an I/O error; the children are then skipped, and the
                // delete below fails and is logged.
                File[] children = fileOrDirectory.listFiles();
                if (children != null) {
                    for (File child : children) {
                        deleteRecursively(child);
                    }
                }
            }
            if (!fileOrDirectory.delete()) {
                Logger.errorRaw(TAG, "Error deleting file: " + fileOrDirectory);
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
}
