/*
 * Key-value store held in memory and persisted to one file with Java object serialization. The
 * path constructor loads the file at once. Puts and gets only touch the in-memory map, and nothing
 * reaches disk until saveQuietly rewrites the whole map. Getters convert any stored value through
 * toString, so a value put as one type can be read back as another. Load and save failures are
 * traced, not thrown.
 */
package app.safemode;

import android.text.TextUtils;

import com.tencent.base.util.FileUtils2;
import com.tencent.base.util.IoUtils;
import com.tencent.base.util.TagStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Map;

public class SafeModeStore {

    private static final String MAP_FILE_TAG = "SafeModeMapFile";

    /**
     * This is null after the no-argument constructor, and then saveToFile only traces and writes
     * nothing.
     */
    private String filePath;

    private Map<String, Object> values;

    /**
     * Starts with an empty in-memory map and no backing file; no load is attempted.
     */
    public SafeModeStore() {
        values = TagStore.create();
    }

    /**
     * The finally block is what gives the path constructor its map. That constructor never creates
     * one itself, and loadFromFile leaves values null when it returns early on an empty path or a
     * missing or unreadable file.
     */
    private void loadSafely() {
        try {
            loadFromFile();
        } catch (Exception e) {
            SafeModeLogger.trace(16, MAP_FILE_TAG, "load file failed , path=" + filePath, e);
        } finally {
            if (values == null) {
                values = TagStore.create();
            }
        }
    }

    private synchronized void loadFromFile() throws IOException, ClassNotFoundException {
        if (TextUtils.isEmpty(filePath)) {
            SafeModeLogger.trace(16, MAP_FILE_TAG, "load file failed, path is null , path=" + filePath, null);
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            SafeModeLogger.trace(2, MAP_FILE_TAG, "load file failed, file is not exist , path=" + filePath, null);
            return;
        }
        if (!file.canRead()) {
            SafeModeLogger.trace(2, MAP_FILE_TAG, "load file failed, file is not readable , path=" + filePath, null);
            return;
        }
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        // Only StreamCorruptedException is handled here; any other IOException, or a
        // ClassNotFoundException, propagates to loadSafely, which traces it.
        try {
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            // Anything other than a Map fails this cast with a ClassCastException, which
            // loadSafely catches; the generic type arguments are unchecked.
            values = (Map<String, Object>) ois.readObject();
        } catch (StreamCorruptedException e) {
            // unreadable stream: start with a fresh map and drop the file
            values = TagStore.create();
            values.put("persist-type", "bundle");
            // The fresh map is not written back here, so no file exists until saveQuietly runs.
            FileUtils2.delete(file);
        } finally {
            IoUtils.close(ois);
            IoUtils.close(fis);
        }
        SafeModeLogger.trace(4, MAP_FILE_TAG, "load file succ , path=" + filePath, null);
    }

    private synchronized void saveToFile() throws IOException {
        if (filePath == null) {
            SafeModeLogger.trace(16, MAP_FILE_TAG, "save file failed, path is null , path=" + filePath, null);
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            SafeModeLogger.trace(2, MAP_FILE_TAG, "  file is not exist create one , path=" + filePath, null);
            // If creation fails the file still does not exist, so the canWrite check below is
            // false and the save stops there.
            file.createNewFile();
        }
        if (!file.canWrite()) {
            SafeModeLogger.trace(2, MAP_FILE_TAG, "save file failed, file is not writeable , path=" + filePath, null);
            return;
        }
        ObjectOutputStream oos = null;
        try {
            // FileOutputStream truncates the file, so each save replaces it whole; every stored
            // value must be Serializable, or writeObject throws NotSerializableException, which
            // saveQuietly traces.
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(values);
        } finally {
            IoUtils.close(oos);
        }
        SafeModeLogger.trace(4, MAP_FILE_TAG, "save file succ , path=" + filePath, null);
    }

    /**
     * Only the in-memory map is emptied; call saveQuietly to make the clear persistent.
     */
    public SafeModeStore clear() {
        values.clear();
        return this;
    }

    public SafeModeStore putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public String getString(String key, String defaultValue) {
        Object obj = values.get(key);
        return obj != null ? obj.toString() : defaultValue;
    }

    public SafeModeStore putInt(String key, int value) {
        values.put(key, value);
        return this;
    }

    public int getInt(String key, int defaultValue) {
        Object obj = values.get(key);
        if (obj != null) {
            try {
                // Parses the toString form: putLong("n", 5L) then getInt("n", 0) gives 5, while
                // putString("n", "x") or a long outside int range falls back to the default.
                defaultValue = Integer.parseInt(obj.toString());
            } catch (NumberFormatException e) {
            }
        }
        return defaultValue;
    }

    public SafeModeStore putLong(String key, long value) {
        values.put(key, value);
        return this;
    }

    public long getLong(String key, long defaultValue) {
        Object obj = values.get(key);
        if (obj != null) {
            try {
                defaultValue = Long.parseLong(obj.toString());
            } catch (NumberFormatException e) {
            }
        }
        return defaultValue;
    }

    public SafeModeStore putBoolean(String key, boolean value) {
        values.put(key, value);
        return this;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object obj = values.get(key);
        // Any stored value other than a case-insensitive "true" reads as false; for example,
        // putInt("b", 1) then getBoolean("b", true) returns false, and only a missing key gives
        // the default.
        return obj != null ? Boolean.parseBoolean(obj.toString()) : defaultValue;
    }


    public boolean isEmpty() {
        return values == null ? true : values.isEmpty();
    }

    /**
     * Any exception from saving is traced and swallowed, so callers get no signal that the write
     * failed.
     */
    public void saveQuietly() {
        try {
            saveToFile();
        } catch (Exception e) {
            SafeModeLogger.trace(16, MAP_FILE_TAG, "save file failed , path=" + filePath, e);
        }
    }

    /**
     * Loads on the calling thread, so this constructor performs file I/O.
     */
    public SafeModeStore(String filePath) {
        this.filePath = filePath;
        loadSafely();
    }
}
