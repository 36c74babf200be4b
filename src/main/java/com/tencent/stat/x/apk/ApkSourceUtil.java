/*
 * Reads source data packed into the installed APK. It locates the APK through the application's
 * sourceDir and passes that file to SourceFileReader, which returns either a parsed SourceInfo or
 * a raw key-value map. When no path can be found, or when nothing is read, the methods return null
 * or the caller's default instead of throwing.
 */
package com.tencent.stat.x.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.tencent.stat.source.SourceFileReader;
import com.tencent.stat.source.SourceInfo;

import java.io.File;
import java.util.Map;

/**
 * Apk 来源
 */
public final class ApkSourceUtil {

    private ApkSourceUtil() {
    }

    /**
     * Returns null both when the map cannot be read and when the key is absent, so callers cannot
     * tell these two cases apart.
     */
    public static String getMetaValue(Context context, String key) {
        Map<String, String> metaMap = readSourceMap(context);
        if (metaMap == null) {
            return null;
        }
        return metaMap.get(key);
    }

    public static String getSourceId(Context context) {
        return getSourceIdOrDefault(context, null);
    }

    public static SourceInfo readSourceInfo(Context context) {
        String apkFile = getSourceDir(context);
        if (TextUtils.isEmpty(apkFile)) {
            return null;
        }
        return SourceFileReader.readInfo(new File(apkFile));
    }

    public static Map<String, String> readSourceMap(Context context) {
        String apkFile = getSourceDir(context);
        if (TextUtils.isEmpty(apkFile)) {
            return null;
        }
        return SourceFileReader.readMap(new File(apkFile));
    }


    /**
     * Falls back to defaultValue only when no SourceInfo is read; once one is read, its id is
     * returned even if that id is null.
     */
    public static String getSourceIdOrDefault(Context context, String defaultValue) {
        SourceInfo source = readSourceInfo(context);
        if (source == null) {
            return defaultValue;
        }
        return source.getId();
    }

    /**
     * Any Throwable from the context is swallowed and turned into null, including the
     * NullPointerException from a null context, so every public method sees a missing path rather
     * than an exception.
     */
    private static String getSourceDir(Context context) {
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo == null) {
                return null;
            }
            return appInfo.sourceDir;
        } catch (Throwable e) {
            return null;
        }
    }
}
