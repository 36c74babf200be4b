/*
 * Caches the BSSID of the connected Wi-Fi access point and builds a short Wi-Fi summary string.
 * refreshBssid reads the connection info and stores the result in a volatile field. getBssid fills
 * that cache on first use and hides placeholder values. NetworkMonitor calls refreshBssid on each
 * detected network change.
 */
package com.tencent.melonteam.transfer.upload.qzupload.network.state;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.tencent.melonteam.util.app.AppGlobals;

public class WifiInfoUtils {

    /**
     * null means not read yet, or no connection info was available; "N/A" means the connection
     * info had no BSSID.
     */
    volatile static String cachedBssid;

    public static String getBssid() {

        if (cachedBssid == null) {
            synchronized (WifiInfoUtils.class) {
                if (cachedBssid == null) {
                    refreshBssid();
                }
            }
        }

        // Placeholder values are reported as null, so callers see null in every case with no
        // usable BSSID.
        return "N/A".equals(cachedBssid) || "00:00:00:00:00:00".equals(cachedBssid) || "FF:FF:FF:FF:FF:FF".equalsIgnoreCase(cachedBssid) ? null
                : cachedBssid;
    }

    public static String getWifiSummary() {

        final WifiManager wifiManager = (WifiManager) AppGlobals.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager == null) {
            return "[-]";
        }

        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception e) {
        }

        if (wifiInfo == null) {
            return "[-]";
        }

        final String ssid = wifiInfo.getSSID();
        // The level runs from 0 to 4 and is computed from the RSSI. The result looks like [3,
        // <ssid>, 72 Mbps], or [-] when no info is available.
        final String level = String.valueOf(WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5));
        final String speed = String.valueOf(wifiInfo.getLinkSpeed()) + " Mbps";

        return new StringBuffer().append('[').append(level).append(", ").append(ssid).append(", ").append(speed).append(']').toString();
    }

    public static String refreshBssid() {
        synchronized (WifiInfoUtils.class) {
            final Object wifiInfo = queryWifiInfo("N/A");
            String bssid = null;

            // queryWifiInfo returns the very sentinel object it was given when it fails, so a
            // reference comparison detects that case. The cache is then set to null, and the next
            // getBssid reads again.
            if (wifiInfo != "N/A") {
                bssid = ((WifiInfo) wifiInfo).getBSSID();

                if (bssid == null) {
                    bssid = "N/A";
                }
            }

            cachedBssid = bssid;

            return bssid;
        }
    }

    private static Object queryWifiInfo(Object error) {
        final WifiManager mMgr = (WifiManager) AppGlobals.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (mMgr == null) {
            return error;
        }

        WifiInfo wifiInfo = null;
        try {
            wifiInfo = mMgr.getConnectionInfo();
        } catch (Exception e) {
        }

        if (wifiInfo == null) {
            return error;
        }

        return wifiInfo;
    }
}
