/*
 * Reports whether external storage is mounted or readable, and returns size snapshots for external
 * storage and for the app's internal files directory.
 */
package com.tencent.melonteam.transfer.upload.qzupload.network.state;

import android.os.Environment;

import com.tencent.melonteam.util.app.AppGlobals;

public class SharedPrefs {

    public static boolean isExternalMounted() {
        final String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public static boolean isExternalReadable() {
        final String state = Environment.getExternalStorageState();
        // A read-only mount counts as readable but not as mounted.
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    public static ProcessUtils getExternalStorage() {

        // Returns null when external storage cannot be read, so callers must check before reading
        // the sizes.
        if (!isExternalReadable()) {
            return null;
        }

        return ProcessUtils.forDirectory(Environment.getExternalStorageDirectory());
    }

    public static ProcessUtils getInternalStorage() {
        return ProcessUtils.forDirectory(AppGlobals.getAppContext().getFilesDir());
    }
}
