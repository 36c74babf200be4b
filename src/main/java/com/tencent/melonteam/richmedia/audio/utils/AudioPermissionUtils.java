package com.tencent.melonteam.richmedia.audio.utils;

import android.os.Build;

/**
 * Whether recording needs the record-audio permission asked at run time.
 */
public class AudioPermissionUtils {

    /** True from Android 6.0 (M), where dangerous permissions are granted at run time. */
    public static boolean isRecordPermissionRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
