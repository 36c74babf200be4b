package com.tencent.melonteam.richmedia.videoclipper.util;

import android.content.Context;

import java.io.File;

/**
 * Where clipped videos go: "videoclipper" in the app's external cache, or in its internal cache
 * when there is no external storage.
 */
public class CacheDirUtil {

    public static File getCacheDirectory(Context context) {
        File parent = context.getExternalCacheDir();
        if (parent == null) {
            parent = context.getCacheDir();
        }
        File dir = new File(parent, "videoclipper");
        dir.mkdirs();
        return dir;
    }
}
