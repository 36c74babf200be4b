package app.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * The phone's ROM, for the ROM-specific settings pages: "MIUI", "EMUI", "SMARTISAN", "360" from
 * their system properties, else the manufacturer in upper case; and the device model.
 */
public final class RomUtil {

    private RomUtil() {
    }

    public static String getRomName() {
        if (!TextUtils.isEmpty(getProp("ro.miui.ui.version.name"))) {
            return "MIUI";
        }
        if (!TextUtils.isEmpty(getProp("ro.build.version.emui"))) {
            return "EMUI";
        }
        if (!TextUtils.isEmpty(getProp("ro.smartisan.version"))) {
            return "SMARTISAN";
        }
        if (getProp("ro.build.uiversion").toUpperCase(Locale.ROOT).contains("360")) {
            return "360";
        }
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase(Locale.ROOT);
    }

    public static String getDeviceModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /** A system property, "" when unset or unreadable. */
    private static String getProp(String name) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, name);
            return value == null ? "" : value;
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
