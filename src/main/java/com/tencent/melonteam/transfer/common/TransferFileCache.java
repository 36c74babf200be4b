/*
 * Builds file paths for transfers and keeps an in-memory key-to-path map in a lazily created
 * singleton. Temporary paths sit in a named subfolder of the app's private files directory, each
 * named from the current time plus a random suffix; clearDirectory empties such a subfolder. The
 * ROOT_DIR constants instead point at shared external storage.
 */
package com.tencent.melonteam.transfer.common;

import android.os.Environment;

import app.log.Logger;

import com.tencent.melonteam.util.app.AppGlobals;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class TransferFileCache {
    private static final String TAG = "TransferTmpFileCache";

    /**
     * Insertion-ordered map from key to path; it has no locking, so callers on several threads
     * must coordinate.
     */
    Map<String, String> entries;
    public String baseDir;

    public static final String ROOT_DIR;

    static {
        // This block must stay above the directory constants: static initializers run in text
        // order, and after them the constants would be built with "null" as the root.
        ROOT_DIR = Environment.getExternalStorageDirectory().getPath() + "/rapidapp/trans/";
    }

    public static final String AUDIO_DIR = ROOT_DIR + "audios";
    public static final String IMAGE_DIR = ROOT_DIR + "imgs";
    public static final String VIDEO_DIR = ROOT_DIR + "videos";

    private TransferFileCache() {
        entries = new LinkedHashMap<>();
    }

    public static TransferFileCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean ensureDir(String dir) {
        File file = new File(dir);
        boolean succ = true;
        // Returns true when anything already exists at the path, even a plain file; otherwise
        // returns the result of mkdirs.
        if (!file.exists()) {
            succ = file.mkdirs();
        }
        return succ;
    }

    public void clearDirectory(String dir) {
        // The path is relative to the app's private files directory; the folder's contents are
        // deleted but the folder itself stays.
        File file = new File(AppGlobals.getAppContext().getFilesDir(), dir);
        deleteRecursively(file);

    }

    private void deleteRecursively(File dirFile) {

        // listFiles returns null for a plain file, which ends the recursion; that is why the
        // recursive call on a regular file below does nothing.
        File[] files = dirFile.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteRecursively(file);
                    try {
                        file.delete();
                    } catch (Exception e) {
                        Logger.errorRaw(TAG, "dir delete error");
                    }
                    continue;
                } else if (file.exists()) {
                    deleteRecursively(file);
                    try {
                        file.delete();
                    } catch (Exception e) {
                        Logger.errorRaw(TAG, "file delete error");
                    }
                }
            }
        }
    }

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE);

    public String newUniqueName() {
        // SimpleDateFormat is not thread-safe, so the shared instance is used only under its lock.
        // A name is yyyyMMdd_HHmmss, then an underscore and a number from 0 to 9999, so two names
        // from the same second match only when their random numbers match.
        synchronized (DATE_FORMAT) {
            Random random = new Random();
            int n = 10000;
            int i = random.nextInt(n);
            return DATE_FORMAT.format(new Date()) + "_" + i;
        }
    }

    public String buildTempPath(String dirName, String ext) {
        File dir = new File(AppGlobals.getAppContext().getFilesDir(), dirName);
        String dirPath = dir.getAbsolutePath();
        ensureDir(dirPath);
        // ext is appended as given, so it must carry its own dot: buildTempPath("imgs", ".jpg")
        // gives <filesDir>/imgs/<name>.jpg.
        return dirPath + "/" + newUniqueName() + ext;
    }

    public String getEntry(String key) {
        return entries.get(key);
    }

    public void putEntry(String key, String filePath) {
        entries.put(key, filePath);
    }

    public boolean containsEntry(String key) {
        return entries.containsKey(key);
    }

    public void setBaseDir(String baseDir) {
        this.baseDir = baseDir;
    }

    /**
     * Loaded on the first getInstance call; class initialization creates the instance lazily and
     * only once.
     */
    private static class InstanceHolder {
        private static TransferFileCache INSTANCE = new TransferFileCache();
    }
}
