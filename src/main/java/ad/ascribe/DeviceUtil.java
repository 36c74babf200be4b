package ad.ascribe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import app.util.DigestUtil;

/**
 * The device values that the attribution report carries: ids, model, brand and MAC address, and
 * the digest that they are sent under.
 */
class DeviceUtil {

    @SuppressLint("HardwareIds")
    static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    static String getSystemModel() {
        return Build.MODEL;
    }

    static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** The Wi-Fi MAC address, or null when there is no Wi-Fi service. */
    @SuppressLint("HardwareIds")
    static String getMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }

    /** The muid is the digest of the lower-case IMEI. */
    static String computeMuid(String imei) {
        return hash(imei.toLowerCase());
    }

    /** The MD5 digest of the text's UTF-8 bytes, as hex. */
    static String hash(String text) {
        return DigestUtil.digest(text);
    }

    static String stripSeparator(String text, char separator) {
        return text.replace(String.valueOf(separator), "");
    }
}
