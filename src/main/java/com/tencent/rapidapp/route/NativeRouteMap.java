/*
 * Lazily builds an unmodifiable map from route path to the native Activity class that opens it.
 * RouteResolver checks this map before any other source, and it currently holds one entry.
 */
package com.tencent.rapidapp.route;

import android.app.Activity;

import com.tencent.rapidapp.flutter.stackmanager.HsmNativeActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NativeRouteMap {
    private static Map<String, Class<? extends Activity>> routeMap = null;

    public static Map<String, Class<? extends Activity>> getRouteMap() {
        if (routeMap == null) {
            synchronized (NativeRouteMap.class) {
                // Checked again inside the lock so that a thread which waited on the lock does not
                // build a second map.
                if (routeMap == null) {
                    Map<String, Class<? extends Activity>> activityMap = new HashMap<>();
                    activityMap.put("hrd://HsmNative", HsmNativeActivity.class);
                    NativeRouteMap.routeMap = Collections.unmodifiableMap(activityMap);
                }
            }
        }
        return routeMap;
    }
}
