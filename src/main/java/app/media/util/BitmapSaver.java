package app.media.util;

import android.content.Context;
import android.graphics.Bitmap;

import app.log.Logger;
import app.mediapicker.loader.model.MediaFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

/**
 * File helpers of the media picker: saving pictures, the folders that pictures are grouped by, the
 * crop folder and file sizes for messages.
 */
public class BitmapSaver {

    private static final String TAG = "BitmapSaver";
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    public static File getCropCacheDir(Context context) {
        return new File(context.getCacheDir(), "crop");
    }

    /**
     * Writes the bitmap into file (making its folder); true when it was written.
     */
    public static boolean save(Context context, Bitmap bitmap, Bitmap.CompressFormat format, File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            Logger.errorWithStackTrace(TAG, "save " + file, e);
            return false;
        }
    }

    /** The name of the folder that holds the file at path. */
    public static String getFolderName(String path) {
        File parent = new File(path).getParentFile();
        return parent == null ? "" : parent.getName();
    }

    /** The index of the folder of that name in folders, or -1. */
    public static int indexOfFolder(List<MediaFolder> folders, String name) {
        for (int i = 0; i < folders.size(); i++) {
            if (name.equals(folders.get(i).name)) {
                return i;
            }
        }
        return -1;
    }

    /** A size for people: 1536 gives "1.5KB", 52428800 gives "50MB". */
    public static String formatFileSize(long size) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return (value == Math.floor(value) ? String.valueOf((long) value)
                : String.format(Locale.US, "%.1f", value)) + UNITS[unit];
    }
}
