/*
 * Converts an Android NetworkInfo into a snapshot holding connectivity, APN name, access point and
 * a coarse type tag. fromNetworkInfo is the entry point: null input maps to one shared EMPTY
 * instance, and any other input gets a new object. That object's type comes from the connection
 * type and, for mobile connections, from the radio subtype. equals compares only availability,
 * type and APN name, and NetworkMonitor uses it to decide whether listeners are notified.
 */
package com.tencent.melonteam.transfer.upload.qzupload.network.state;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Represents the current state of the network connection.
 */
public class NetworkStatus {

    /**
     * Local copies of the TelephonyManager subtype codes, used only by isThirdGeneration.
     */
    private static final int NETWORK_TYPE_UNKNOWN = 0;
    private static final int NETWORK_TYPE_GPRS = 1;
    private static final int NETWORK_TYPE_EDGE = 2;
    private static final int NETWORK_TYPE_UMTS = 3;
    private static final int NETWORK_TYPE_CDMA = 4;
    private static final int NETWORK_TYPE_EVDO_0 = 5;
    private static final int NETWORK_TYPE_EVDO_A = 6;
    private static final int NETWORK_TYPE_1xRTT = 7;
    private static final int NETWORK_TYPE_HSDPA = 8;
    private static final int NETWORK_TYPE_HSUPA = 9;
    private static final int NETWORK_TYPE_HSPA = 10;
    private static final int NETWORK_TYPE_IDEN = 11;
    private static final int NETWORK_TYPE_EVDO_B = 12;
    private static final int NETWORK_TYPE_LTE = 13;
    private static final int NETWORK_TYPE_EHRPD = 14;
    private static final int NETWORK_TYPE_HSPAP = 15;
    /** The empty state. */
    private static final NetworkStatus EMPTY;
    private boolean connected = false;

    private String apnName = null;
    private TagStore type = TagStore.NONE;
    private FeedPublishRepository accessPoint = FeedPublishRepository.NONE;

    private NetworkInfo networkInfo;

    static {
        // Shared by every null NetworkInfo: disconnected, NONE type and access point, and a null
        // APN name that reads back as "".
        EMPTY = new NetworkStatus(false, null, FeedPublishRepository.NONE, TagStore.NONE);
    }

    /**
     * Used by fromNetworkInfo, which then fills the fields through the setters.
     */
    private NetworkStatus() {
        // Intentionally empty.
    }

    private NetworkStatus(boolean connected, String apnName, FeedPublishRepository accessPoint, TagStore type) {
        setConnected(connected);
        setApnName(apnName);
        setAccessPoint(accessPoint);
        setType(type);
    }

    /**
     * Any subtype not listed, such as codes above 15, falls to default and counts as not third
     * generation. LTE (13) is in the true group, so an LTE connection is tagged MOBILE_3G.
     */
    private static boolean isThirdGeneration(int subtype) {

        switch (subtype) {
            case NETWORK_TYPE_UNKNOWN:
            case NETWORK_TYPE_GPRS:
            case NETWORK_TYPE_EDGE:
            case NETWORK_TYPE_CDMA:
            case NETWORK_TYPE_1xRTT:
            case NETWORK_TYPE_IDEN:
                return false;

            case NETWORK_TYPE_UMTS:
            case NETWORK_TYPE_EVDO_0:
            case NETWORK_TYPE_EVDO_A:
            case NETWORK_TYPE_HSDPA:
            case NETWORK_TYPE_HSUPA:
            case NETWORK_TYPE_HSPA:
            case NETWORK_TYPE_EVDO_B:
            case NETWORK_TYPE_LTE:
            case NETWORK_TYPE_EHRPD:
            case NETWORK_TYPE_HSPAP:
                return true;

            default:
                return false;
        }
    }

    public static NetworkStatus fromNetworkInfo(NetworkInfo networkInfo) {

        if (networkInfo == null) {
            return NetworkStatus.EMPTY;
        }

        final NetworkStatus state = new NetworkStatus();

        state.setConnected(networkInfo.isConnected());
        state.setApnName(networkInfo.getExtraInfo());
        // The access point is looked up from the APN name after getApnName has turned null into
        // "".
        state.setAccessPoint(FeedPublishRepository.forName(state.getApnName()));

        switch (networkInfo.getType()) {

        // For example, subtype 2 gives MOBILE_2G and subtype 8 gives MOBILE_3G.
        case ConnectivityManager.TYPE_MOBILE:
            state.setType(isThirdGeneration(networkInfo.getSubtype()) ? TagStore.MOBILE_3G : TagStore.MOBILE_2G);
            break;

        case ConnectivityManager.TYPE_WIFI:
            state.setType(TagStore.WIFI);
            break;

        // Auxiliary mobile connection types are classified by subtype in the same way as
        // TYPE_MOBILE.
        case ConnectivityManager.TYPE_MOBILE_MMS:
        case ConnectivityManager.TYPE_MOBILE_SUPL:
        case ConnectivityManager.TYPE_MOBILE_DUN:
        case ConnectivityManager.TYPE_MOBILE_HIPRI:
            state.setType(isThirdGeneration(networkInfo.getSubtype()) ? TagStore.MOBILE_3G : TagStore.MOBILE_2G);
            break;

        // Any other connection type, such as Ethernet or Bluetooth, becomes OTHERS.
        default:
            state.setType(TagStore.OTHERS);
            break;
        }

        state.setNetworkInfo(networkInfo);

        return state;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    /**
     * Returns the type of the network connection.
     */
    public TagStore getType() {
        return type;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Returns the same value as isConnected; NetworkMonitor uses this one for its connected check.
     */
    public boolean isAvailable() {
        return connected;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof NetworkStatus) {
            NetworkStatus state = (NetworkStatus) o;

            // Access point and NetworkInfo are ignored, and a null APN name equals "" because
            // getApnName maps null to "". Two connected Wi-Fi states with the same APN name are
            // equal even when their NetworkInfo objects differ.
            return state.isAvailable() == this.isAvailable() && state.getType().equals(this.getType()) && state.getApnName().equals(this.getApnName());
        }
        return false;
    }

    @Override
    public String toString() {
        return "NetworkState [connected=" + connected + ", apnName=" + apnName + ", type=" + type + ", accessPoint=" + accessPoint + "]";
    }

    public void setApnName(String apnName) {
        this.apnName = apnName;
    }

    public void setType(TagStore type) {
        this.type = type;
    }

    public FeedPublishRepository getAccessPoint() {
        return accessPoint;
    }

    public void setAccessPoint(FeedPublishRepository accessPoint) {
        this.accessPoint = accessPoint;
    }

    public void setNetworkInfo(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public String getApnName() {
        // Never returns null, which equals relies on.
        return apnName != null ? apnName : "";
    }
}
