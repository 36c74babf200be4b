// Stand-in for the Tencent location SDK (no registry serves it): location updates, handed on to Android's LocationManager:
// a request reports the newest last-known location of the device's providers on the main thread, or
// error 404 when there is none.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class TencentLocationManager {
    public static final int ERROR_UNKNOWN = 404;
    private static TencentLocationManager instance;

    private final Context context;
    private final Set<TencentLocationListener> listeners = new HashSet<>();
    private int coordinateType;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        // a new Application (as each Robolectric test has) gets a manager on its own context
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    /** 0: the request is taken. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!listeners.contains(listener)) {
                return;
            }
            Location last = lastKnown();
            if (last != null) {
                listener.onLocationChanged(new TencentLocation(last, coordinateType), 0, "OK");
            } else {
                listener.onLocationChanged(null, ERROR_UNKNOWN, "no location");
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }

    private Location lastKnown() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException e) {
                // no location permission: nothing from this provider
            }
        }
        return best;
    }
}
