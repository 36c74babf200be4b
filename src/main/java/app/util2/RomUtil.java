package app.util2;

import android.os.Build;

import java.util.Locale;

/**
 * The phone's system: the maker's Android variant, which the notification settings page depends on
 * ("EMUI", "MIUI", "SMARTISAN", "360", else the maker's name in upper case), and the device model.
 */
public class RomUtil {

    public static String getRomName() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        switch (maker) {
            case "HUAWEI":
            case "HONOR":
                return "EMUI";
            case "XIAOMI":
            case "REDMI":
                return "MIUI";
            case "SMARTISAN":
                return "SMARTISAN";
            case "360":
            case "QIKU":
                return "360";
            default:
                return maker;
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
