/*
 * Singleton that maps a route path to a RouteInfo. It tries, in order, the native route map, the
 * Flutter whitelist, a bare web-address pattern and then two named special routes; anything else
 * is TYPE_UNKNOWN. Because of this order, a path found in both the native map and the whitelist
 * resolves as native.
 */
package com.tencent.rapidapp.route;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.tencent.rapidapp.route.processor.RARouteRoot;

@RARouteRoot
public class RouteResolver {
    static final String TAG = "RouteResolver";
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully constructed
     * object.
     */
    private static volatile RouteResolver instance = null;

    private RouteResolver() {
    }

    public static RouteResolver getInstance() {
        if (instance == null) {
            synchronized (RouteResolver.class) {
                if (instance == null) {
                    instance = new RouteResolver();
                }
            }
        }
        return instance;
    }

    @NonNull
    public RouteInfo resolve(String path) {
        RouteInfo routeInfo = new RouteInfo();
        Class<? extends Activity> nativeCls = NativeRouteMap.getRouteMap().get(path);
        if (nativeCls != null) {
            routeInfo.type = RouteInfo.RouteType.TYPE_NATIVE;
            routeInfo.nativeClass = nativeCls;
        } else if (RouteWhitelist.getRoutes().contains(path)) {
            routeInfo.type = RouteInfo.RouteType.TYPE_FLUTTER;
            routeInfo.flutterRoute = path;
        } else if (path.matches("((http?|https|ftp|file)://)?(([Ww]){3}.)?[a-zA-Z0-9]+\\.[a-zA-Z]+")) {
            routeInfo.type = RouteInfo.RouteType.TYPE_WEB;
            routeInfo.webUrl = path;
        } else {
            switch (path) {
                case "OfficialSite":
                    routeInfo.type = RouteInfo.RouteType.TYPE_WEB;
                    routeInfo.webUrl = "https://www.official-site.example/";
                    break;
                case "selectPicture":
                    routeInfo.type = RouteInfo.RouteType.TYPE_EXTERNAL;
                    // ACTION_PICK with an image MIME type lets the user choose a picture from
                    // another app.
                    routeInfo.externalAction = Intent.ACTION_PICK;
                    routeInfo.externalType = "image/*";
                    break;
                default:
                    routeInfo.type = RouteInfo.RouteType.TYPE_UNKNOWN;
                    break;
            }

        }
        return routeInfo;
    }
}
