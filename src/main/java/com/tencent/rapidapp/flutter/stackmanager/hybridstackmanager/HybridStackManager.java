/*
 * Bridges the Flutter page stack and native navigation over the "hybrid_stack_manager" method
 * channel. A lazily created singleton holds the channel, made by registerWith, and the current
 * FlutterWrapperFragment, set by fragments as they start and resume. Calls from Flutter act on
 * that fragment: opening a native route, reporting the page's entry route and parameters,
 * recording its current route, popping the page or returning a result to native. Calls into
 * Flutter go through sendOpenUrl or the public channel field. Bundles and maps are converted
 * between each other one level deep.
 */
package com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger;
import com.tencent.rapidapp.route.RouteUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterMain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 混合栈管理器
 */
public class HybridStackManager implements MethodChannel.MethodCallHandler {
    private static final String TAG = "HybridStackManager";

    /**
     * Created on first use; every static method reaches it through getInstance.
     */
    private static HybridStackManager instance = null;

    /**
     * Null until registerWith runs; sendOpenUrl and the fragments' invokeMethod calls need it set.
     */
    public MethodChannel channel;

    public FlutterWrapperFragment fragment;

    public HashMap pendingParams;
    public HashMap cachedRoutes;

    public static void initialize(Context context) {
        FlutterMain.startInitialization(context);
    }

    public static HybridStackManager getInstance() {
        if(instance != null) {
            return instance;
        }

        instance = new HybridStackManager();
        return instance;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // With no fragment set, the call is logged and returns without sending any result.
        if(fragment == null) {
            Logger.warnRaw(TAG, "onMethodCall error , fragment not found!");
            return;
        }

        if (call.method.equals("openUrlFromNative")) {
            // The native route opens only while the fragment is started, but "OK" is sent either
            // way; the query map becomes a Bundle with each value stored as Serializable.
            if(fragment.isStarted()) {
                String url = call.argument("url");
                Map params = call.argument("query");
                RouteUtil.startRouteFromContext(fragment.getActivity(), url , mapToBundle(params));
            }
            result.success("OK");
        } else if(call.method.equals("getMainEntryParams")) {
            HashMap params = new HashMap();
            Bundle args = fragment.getArguments();
            // If the fragment has no arguments, the reply has a null url and an empty query map.
            if(args == null) {
                params.put("url", null);
                params.put("query", bundleToMap(null));
                result.success(params);
                return;
            }
            String route = args.getString(FlutterWrapperFragment.ROUTE_KEY);
            Bundle param = args.getBundle(FlutterWrapperFragment.PARAM_KEY);
            params.put("url", route);
            params.put("query", bundleToMap(param));
            result.success(params);
        } else if(call.method.equals("updateCurFlutterRoute")) {
            // The route arrives as the bare string argument and is kept so the fragment's onResume
            // can ask Flutter to return to it.
            String route = (String)call.arguments;
            if(fragment != null && fragment.isStarted()) {
                fragment.setRoute(route);
            }
            result.success("OK");
        } else if(call.method.equals("popCurPage")) {
            if(fragment != null && fragment.isStarted()) {
                fragment.popPage();
            }
            result.success("OK");
        } else if(call.method.equals("backToNative")) {
            if(fragment != null && fragment.isStarted()) {
                // The argument is cast to HashMap; it goes to the host's BackToNativeListener or
                // becomes the activity result.
                fragment.backToNative((HashMap)call.arguments);
            }
            result.success("OK");
        } else {
            result.notImplemented();
        }
    }

    /**
     * get current page's fragment
     */
    public static FlutterWrapperFragment getFragment() {
        instance = getInstance();
        return instance.fragment;
    }

    /**
     * set current fragment
     */
    public static void setFragment(FlutterWrapperFragment fragment) {
        instance = getInstance();
        instance.fragment = fragment;
    }

    /**
     * register method channel for flutter
     */
    public static void registerWith(PluginRegistry.Registrar registrar) {
        // Add method channel
        instance = getInstance();
        // Flutter reaches onMethodCall only through a channel with this same name on its side.
        instance.channel = new MethodChannel(registrar.messenger(), "hybrid_stack_manager");
        instance.channel.setMethodCallHandler(instance);
    }

    /**
     * call flutter handle openURL
     * @param url url to open
     */
    public void sendOpenUrl(String url, Bundle param) {
        // Sends {url, query}; query is bundleToMap of param, which is an empty map when param is
        // null.
        HashMap args = new HashMap();
        args.put("url", url);
        args.put("query", bundleToMap(param));
        getInstance().channel.invokeMethod("openURLFromFlutter", args);
    }



    /**
     * Copies a Bundle into a map for the channel, one nested level deep. A Bundle value becomes a
     * map of its entries, and anything deeper is copied as is. For {a=1, b=Bundle{c=2}} the result
     * is {a=1, b={c=2}}. Null input gives an empty map.
     */
    @NonNull
    private static Map<String, Object> bundleToMap(@Nullable Bundle param) {
        HashMap<String, Object> maps = new HashMap<>();
        // bundleToMap
        if (param != null) {
            for (String key : param.keySet()) {
                if (param.get(key) instanceof Bundle) {
                    HashMap<String, Object> m = null;
                    Bundle b = (Bundle) param.get(key);
                    if (b != null) {
                        m = new HashMap<>();
                        for (String k : b.keySet()) {
                            m.put(k, b.get(k));
                        }
                    }
                    maps.put(key, m);
                } else {
                    maps.put(key, param.get(key));
                }
            }
        }
        return maps;
    }

    /**
     * Each value is cast to Serializable under its key's toString, and a null key stays null.
     * Nested maps are stored as they are rather than turned into Bundles, so {id=3} gives a Bundle
     * holding id -> 3.
     */
    @NonNull
    private static Bundle mapToBundle(@Nullable Map param) {
        Bundle bundle = new Bundle();
        if (param != null) {
            for (Object entryObject : param.entrySet()) {
                if (entryObject instanceof Map.Entry) {
                    Object key = ((Map.Entry) entryObject).getKey();
                    Object value = ((Map.Entry) entryObject).getValue();
                    String keyString = (key != null ? key.toString() : null);
                    bundle.putSerializable(keyString, (Serializable) value);
                }
            }
        }
        return bundle;
    }
}
