package app.base.common.env.pkg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads an installed package's version and settings from the package manager. A null package
 * name means this app's own package.
 */
public class PackageChecker {

    public static class PackageInfo {
        public String packageName;
        public String versionName;
        /** The version code, as text. */
        public String build;
        /** The version name that the package is released under. */
        public String release;
    }

    /** The WNS app id and key that the package's manifest meta-data give (0 and null without). */
    public static class PackageCheckResult {
        public int appId;
        public String key;
    }

    /** This app's own package. */
    public static PackageInfo getPackageInfo(Context context) {
        return getPackageInfo(context, null);
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName == null ? context.getPackageName() : packageName;
        try {
            android.content.pm.PackageInfo pkg = context.getPackageManager().getPackageInfo(info.packageName, 0);
            info.versionName = pkg.versionName;
            info.build = String.valueOf(pkg.versionCode);
            info.release = pkg.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed: no version
        }
        return info;
    }

    /** Whether the package is installed on the device. */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static PackageCheckResult check(Context context, String packageName) {
        PackageCheckResult result = new PackageCheckResult();
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(
                    packageName == null ? context.getPackageName() : packageName, PackageManager.GET_META_DATA);
            Bundle meta = app.metaData;
            if (meta != null) {
                result.appId = meta.getInt("appId");
                result.key = meta.getString("key");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // not installed: no settings
        }
        return result;
    }
}
