/*
 * Collects device facts (OS version, brand, model, serial, screen size, app version name, a
 * derived device id) and checks whether the app holds permissions. Values that cost a system call
 * (screen size, version name, device id, the phone-state permission result) are kept in static
 * fields after the first successful lookup and returned from there afterwards. getDeviceId depends
 * on checkPhoneStatePermission, which in turn uses checkPermissions.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

public class DeviceUtil {
    private static final String TAG = "g";
    /**
     * Checked in this order by checkRequiredPermissions; the first one not granted is the one
     * reported back.
     */
    private static final String[] REQUIRED_PERMISSIONS = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * An empty string means no id has been computed, so getDeviceId keeps recomputing until it
     * produces a non-empty value.
     */
    private static String deviceId = "";
    private static String versionName;
    private static String screenSize;
    /**
     * Three-state cache for READ_PHONE_STATE: -1 not yet checked, 0 denied, 1 granted.
     */
    private static int phoneStateGranted = -1;

    private DeviceUtil() {
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    @SuppressLint("HardwareIds")
    public static String getSerial() {
        return Build.SERIAL;
    }

    /**
     * Asks the package manager only on the first call and replays the stored answer later, so a
     * grant made while the process runs is not seen.
     */
    private static boolean checkPhoneStatePermission(Context context) {
        if (phoneStateGranted == -1) {
            // Element 0 of the checkPermissions result is always a Boolean, so the cast and
            // unboxing cannot fail.
            boolean granted = ((boolean) checkPermissions(context, new String[]{"android.permission.READ_PHONE_STATE"})[0]);
            if (granted) {
                phoneStateGranted = 1;
            } else {
                phoneStateGranted = 0;
            }
            return granted;
        } else {
            return phoneStateGranted > 0;
        }
    }

    @SuppressWarnings("deprecation")
    public static String getScreenSize(Context context) {
        if (context == null) {
            return "unKonwn";
        } else {
            // Computed once. If no window manager is returned, screenSize stays null, null is
            // returned, and the next call tries again.
            if (screenSize == null) {
                WindowManager windowManager =  (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (windowManager != null) {
                    Display display = windowManager.getDefaultDisplay();
                    Point pt = new Point();
                    // getRealSize gives the full display size in pixels including system bars,
                    // stored as "width,height", e.g. "1080,2340".
                    display.getRealSize(pt);
                    screenSize = pt.x + "," + pt.y;
                }
            }

            return screenSize;
        }
    }

    public static String getVersionName(Context context) {
        String versionName = "unKonwn";

        if (context == null) {
            return versionName;
        } else {
            // A lookup failure stores the fallback text, so it is not retried on later calls.
            if (DeviceUtil.versionName == null) {
                try {
                    DeviceUtil.versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    e.printStackTrace();
                    DeviceUtil.versionName = "unKnown";
                }
            }

            return DeviceUtil.versionName;
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(Context context) {
        // A null context or an already cached id skips all work and returns the cached value,
        // which is "" if nothing has been computed yet.
        if (context != null && TextUtils.isEmpty(deviceId)) {
            String originalId = "";
            if (checkPhoneStatePermission(context)) {
                // getSystemService may return null; the NullPointerException this causes on the
                // calls below is swallowed by the Throwable catches, leaving s empty.
                TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");

                String s = "";

                try {
                    s = tm.getDeviceId();
                } catch (Throwable ignored) {
                }
                if (!TextUtils.isEmpty(s)) {
                    originalId += s;
                }

                s = "";

                try {
                    s = tm.getSubscriberId();
                } catch (Throwable ignored) {
                }

                // The SIM operator code is appended only when no subscriber id is available, so
                // the raw id is device id plus subscriber id or operator.
                if (!TextUtils.isEmpty(s)) {
                    originalId += s;
                } else {

                    try {
                        s = tm.getSimOperator();
                    } catch (Throwable ignored) {
                    }
                    if (!TextUtils.isEmpty(s)) {
                        originalId += s;
                    }
                }
                // On API 23 and up, the build serial is used when every telephony value came back
                // empty.
                if (TextUtils.isEmpty(originalId) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    originalId = getSerial();
                }
            }

            // Falls back to the secure Android id when nothing was gathered, including when
            // phone-state permission is denied, or when the gathered id starts with this fixed
            // prefix.
            if (TextUtils.isEmpty(originalId) || originalId.startsWith("012345678912345")) {
                originalId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            }

            // The raw id is never returned; only the DigestUtil.digest output is cached and handed
            // out.
            DeviceUtil.deviceId = DigestUtil.digest(originalId);
            return DeviceUtil.deviceId;
        } else {
            return DeviceUtil.deviceId;
        }
    }

    public static Object[] checkRequiredPermissions(Context context) {
        return checkPermissions(context, REQUIRED_PERMISSIONS);
    }

    /**
     * Returns {Boolean, String}: {true, ""} when every permission is granted, otherwise {false,
     * reason}, where reason is the first denied permission or a note about a null context or
     * package manager.
     */
    private static Object[] checkPermissions(Context context, String[] permissions) {
        if (context == null) {
            return new Object[]{false, "context == null"};
        }

        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return new Object[]{false, "pm == null"};
        }

        String packageName = context.getPackageName();

        // Locking on the class keeps concurrent callers from running the permission loop at the
        // same time.
        synchronized (DeviceUtil.class)
        {
            for (String permission : permissions) {

                boolean granted;

                try {
                    // Zero is PackageManager.PERMISSION_GRANTED; any exception from the check
                    // counts as not granted.
                    granted = pm.checkPermission(permission, packageName) == 0;
                } catch (Throwable ignored) {
                    granted = false;
                }
                if (!granted) {
                    return new Object[]{false, permission};
                }
            }

            return new Object []{ true,""};
        }
    }
}
