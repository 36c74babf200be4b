/*
 * Tracks the device's active network as a static snapshot and tells registered listeners when it
 * changes. The class initializer creates the connectivity receiver, takes the first snapshot with
 * refresh(), and only then registers the receiver, so every later connectivity broadcast also runs
 * refresh(). refresh() reads the active NetworkInfo, turns it into a NetworkStatus and hands it to
 * updateStatus. When that reports a change, refresh() rebuilds the SIM operator and BSSID caches
 * and posts notifyListeners to the main looper. The query methods read currentStatus;
 * isConnected() refreshes it first.
 */
package com.tencent.melonteam.transfer.upload.qzupload.network.state;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.melonteam.util.app.AppGlobals;

import java.lang.reflect.Method;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NetworkMonitor {

    /**
     * Connectivity receiver whose broadcasts re-run refresh(); it also supplies the value returned
     * by getSignalLevel().
     */
    private static final ProfileEntity receiver;

    /**
     * Listeners are held through weak references, so registering does not keep a listener alive,
     * and entries whose referent was collected are skipped when notifying. Guarded by its own
     * lock, not the class lock.
     */
    private static final List<WeakReference<SlidingTabStrip>> listeners;

    /**
     * Created lazily in refresh() on the application's main looper and reused for every change
     * notification.
     */
    private static Handler mainHandler;
    private static OperatorProvider operatorProvider;

    /**
     * Snapshots from before and after the last detected change, both written under the class lock
     * in updateStatus. previousStatus stays null until a second, different state has been seen.
     */
    private static NetworkStatus currentStatus, previousStatus;

    static {
        listeners = new ArrayList<WeakReference<SlidingTabStrip>>();
        receiver = new ProfileEntity() {
            @Override
            public void onConnectivityChanged() {
                NetworkMonitor.refresh();
            }
        };
        // currentStatus is still null here, so updateStatus reports a change and an initial
        // notification is posted, unless the connectivity service is missing.
        refresh();
        receiver.register();
    }

    static void dispatchNetworkChanged() {
        notifyListeners();
    }

    /**
     * Get the current network access point, such as 3gwap, cmwap, etc.
     */
    public static FeedPublishRepository getNetworkType() {
        final NetworkStatus state = getCurrentStatus();
        if (state != null) {
            return state.getAccessPoint();
        }
        // Reached only before any snapshot has been stored.
        return FeedPublishRepository.NONE;
    }

    public static String getNetworkName() {
        final NetworkStatus state = getCurrentStatus();
        if (state != null) {
            return state.getApnName();
        }
        return "";
    }

    /**
     * Gives "" when disconnected, "wifi" on Wi-Fi, and otherwise the APN name, which is itself ""
     * when the system gave none. isConnected() refreshes first, so the checks after it read the
     * fresh state.
     */
    public static String getNetworkLabel() {
        if (!isConnected()) {
            return "";
        }

        if (isWifi()) {
            return "wifi";
        }

        return getNetworkName();
    }

    /**
     * -1 until the receiver's phone state listener has delivered a reading; otherwise a level from
     * 0 to 4.
     */
    public static int getSignalLevel() {
        return receiver.getSignalLevel();
    }

    public static NetworkStatus getCurrentStatus() {
        return currentStatus;
    }

    public static String getSimOperator() {
        try {

            TelephonyManager tm;
            // Tries the standard SIM operator first, then slots 0 and 1 through querySimOperator.
            // Any exception, including a missing telephony service, gives null.
            tm = (TelephonyManager) AppGlobals.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm.getSimOperator();

            if (TextUtils.isEmpty(imsi))
                imsi = querySimOperator(AppGlobals.getAppContext(), 0);
            if (TextUtils.isEmpty(imsi))
                imsi = querySimOperator(AppGlobals.getAppContext(), 1);

            return imsi;

        } catch (Exception e) {

        }
        return null;
    }

    public static OperatorProvider getOperatorProvider() {
        // Resolved on first use, then refreshed whenever refresh() detects a network change.
        if (operatorProvider == null) {
            refreshOperator();
        }

        return operatorProvider;
    }

    protected static NetworkStatus getPreviousStatus() {
        return previousStatus;
    }

    /**
     * Get the provider for the current network.
     */
    public static OperatorProvider getProvider() {
        final NetworkStatus state = getCurrentStatus();
        if (state != null) {
            // Comes from the access point of the current snapshot, not from the SIM;
            // resolveOperator chooses between the two.
            return state.getAccessPoint().getProvider();
        }
        return OperatorProvider.NONE;
    }

    /**
     * Get the current network label.
     */
    public static TagStore getNetworkTag() {
        final NetworkStatus state = getCurrentStatus();
        if (state != null) {
            return state.getType();
        }
        return TagStore.NONE;
    }

    public static boolean isConnected() {
        // Refreshes before answering, so each call may post a change notification. Both EMPTY and
        // disconnected states give false.
        refresh();
        return getCurrentStatus() != null ? getCurrentStatus().isAvailable() : false;
    }

    public static boolean isMobile() {
        final TagStore tag = getNetworkTag();
        // Only the two mobile tags count; WIFI, OTHERS and NONE give false.
        return TagStore.MOBILE_3G.equals(tag) || TagStore.MOBILE_2G.equals(tag);
    }

    public static boolean isWap() {
        return getNetworkType().isWap();
    }

    public static boolean isWifi() {
        return TagStore.WIFI.equals(getNetworkTag());
    }

    private static void notifyListeners() {
        // Runs on the main thread through the Runnable posted by refresh(). It reads both
        // snapshots when it runs, not when the change was posted.
        synchronized (listeners) {
            for (final WeakReference<SlidingTabStrip> ref : listeners) {
                final SlidingTabStrip listener = ref.get();
                if (listener != null) {
                    listener.onNetworkChanged(getPreviousStatus(), getCurrentStatus());
                }
            }
        }
    }

    public static OperatorProvider refreshOperator() {

        try {
            synchronized (NetworkMonitor.class) {
                // fromIMSI receives null when no operator code could be read. On an exception the
                // cached field keeps its previous value and NONE is returned.
                operatorProvider = OperatorProvider.fromIMSI(getSimOperator());
                return operatorProvider;
            }
        } catch (Exception e) {
        }

        return OperatorProvider.NONE;
    }

    /**
     * Reload the state of the network. When the state changed,
     * {@link #dispatchNetworkChanged()} is posted to the main thread.
     */
    public static boolean refresh() {
        synchronized (NetworkMonitor.class) {
            NetworkInfo networkInfo = null;
            // An Error or Exception from the system service leaves networkInfo null, which
            // fromNetworkInfo maps to the EMPTY state.
            try {
                ConnectivityManager cm = (ConnectivityManager) AppGlobals.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                // A missing service returns false without touching the stored snapshots.
                if (cm == null) {
                    return false;
                }

                networkInfo = cm.getActiveNetworkInfo();
            } catch (Error | Exception e) {
            }
            boolean updated = updateStatus(NetworkStatus.fromNetworkInfo(networkInfo));
            // The caches are rebuilt and listeners notified only on a change. The notification is
            // posted rather than called directly, so listeners run on the main thread, outside
            // this lock.
            if (updated) {
                refreshOperator();
                WifiInfoUtils.refreshBssid();
                if (mainHandler == null) {
                    mainHandler = new Handler(AppGlobals.getAppContext().getMainLooper());
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchNetworkChanged();
                    }
                });
            }
            return updated;
        }

    }

    public static OperatorProvider resolveOperator(boolean forceSimFirst) {

        // With forceSimFirst, the SIM-derived operator wins unless it is NONE. Otherwise, or when
        // the flag is false, the operator comes from the current access point.
        if (forceSimFirst) {
            OperatorProvider provider = OperatorProvider.NONE;

            if (!OperatorProvider.NONE.equals(provider = getOperatorProvider())) {
                return provider;
            }
        }

        return getProvider();
    }

    public static void removeListener(SlidingTabStrip listener) {
        synchronized (listeners) {
            WeakReference<SlidingTabStrip> oldRef = null;
            // Matches live referents with equals. If nothing matches, oldRef stays null and
            // remove(null) removes nothing, because addListener never stores a null entry.
            for (final WeakReference<SlidingTabStrip> ref : listeners) {
                final SlidingTabStrip current = ref.get();
                if (current != null && current.equals(listener)) {
                    oldRef = ref;
                    break;
                }
            }
            listeners.remove(oldRef);
        }

    }

    public static String querySimOperator(Context context, int slotId) {
        if (context == null) {
            return null;
        }
        // Only slots 0 and 1 are queried; any other index, or a null context, gives null.
        if (slotId < 0 || slotId > 1) {
            return null;
        }

        String result = null;
        try {
            TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Per-slot SIM operator lookup through a hidden dual-SIM method
            Class telInfo = Class.forName("android.telephony.TelephonyManager");
            // Where the method does not exist, getMethod throws, the stack trace is printed and
            // null is returned.
            Method mGeminiImei = telInfo.getMethod("getSimOperatorGemini", int.class);

            Object obj = mGeminiImei.invoke(telMgr, slotId);
            result = obj == null ? null : obj.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public static void addListener(SlidingTabStrip listener) {
        synchronized (listeners) {
            // Duplicates are not checked, so a listener added twice is notified twice, and
            // removeListener drops only the first match.
            listeners.add(new WeakReference<SlidingTabStrip>(listener));
        }
    }

    protected static boolean updateStatus(NetworkStatus newState) {
        boolean updated = false;
        synchronized (NetworkMonitor.class) {
            // On the first call the new state is stored unconditionally. The equals check below
            // then compares it with itself and leaves it in place, so the first call returns true.
            if (currentStatus == null) {
                previousStatus = currentStatus;
                currentStatus = newState;
                updated = true;
            }

            // A change means a different availability, type or APN name, as NetworkStatus.equals
            // defines it; for example Wi-Fi to 3G, or connected to disconnected on the same type.
            if (!currentStatus.equals(newState)) {
                previousStatus = currentStatus;
                currentStatus = newState;
                updated = true;
            }
            return updated;
        }
    }
}
