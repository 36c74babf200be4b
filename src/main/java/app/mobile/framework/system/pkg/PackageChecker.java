package app.mobile.framework.system.pkg;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version: the parts of its version name "major.minor.patch" and its version
 * code as the build. A part that the name lacks, or that is no number, is 0.
 */
public class PackageChecker {

    public static class VersionInfo {
        public int major;
        public int minor;
        public int patch;
        public int build;
    }

    public static VersionInfo getVersionInfo(Context context) {
        VersionInfo info = new VersionInfo();
        try {
            PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String[] parts = pkg.versionName == null ? new String[0] : pkg.versionName.split("\\.");
            info.major = part(parts, 0);
            info.minor = part(parts, 1);
            info.patch = part(parts, 2);
            info.build = pkg.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }
        return info;
    }

    private static int part(String[] parts, int index) {
        try {
            return index < parts.length ? Integer.parseInt(parts[index]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
