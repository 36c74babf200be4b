package com.tencent.rapidapp.route;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.log.Logger;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.AnimRes;
import com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.XFlutterActivity;

public class RouteUtil {
    static final String TAG = "RouteUtil";

    public static boolean startRouteFromActivity(final Activity context, final String path, final Bundle params, int requestCode) {
        boolean started = false;
        Intent intent = resolveIntent(context, path, params);
        if (intent != null) {
            // The request code is also copied into the extras, where the started screen can read
            // it.
            intent.putExtra("ExtraRequestCode", requestCode);
            try {
                context.startActivityForResult(intent, requestCode);
                started = true;
            } catch (ActivityNotFoundException e) {
                Logger.errorWithStackTrace(TAG, "start failed", e);
            }
        } else {
            // The application context is used so the toast does not depend on the calling
            // Activity's window.
            Toast.makeText(context.getApplicationContext(), "Route [" + path + "] not found", Toast.LENGTH_SHORT).show();
        }
        return started;
    }

    // Appends the bundle's entries to the path as query parameters
    private static Intent buildPelsaVanIntent(Context context, final String path, final Bundle params) {
        String adaptedUrl = path;
        int idx = 0;
        if (params != null) {
            for (String key : params.keySet()) {
                if (idx == 0) {
                    adaptedUrl += "?";
                } else {
                    adaptedUrl += "&";
                }
                idx++;
                adaptedUrl = String.format("%s%s=%s", adaptedUrl, key, Uri.encode(String.valueOf(params.get(key))));
            }
        }

        Uri uri = Uri.parse(adaptedUrl);
        // No component is set, so the system picks the target by matching the Uri.
        return new Intent(android.content.Intent.ACTION_MAIN, uri);
    }

    public static boolean startRouteFromContext(final Context context, final String path, final Bundle params) {
        // Unlike the other start methods, a null context returns false without a toast.
        if (context == null) {
            Logger.debugRaw(TAG, "context is null");
            return false;
        }
        boolean started = false;
        Intent intent = resolveIntent(context, path, params);
        if (intent != null) {
            try {
                context.startActivity(intent);
                started = true;
            } catch (ActivityNotFoundException e) {
                Logger.errorWithStackTrace(TAG, "start failed", e);
            }
        } else {
            AppToast.makeText(context.getApplicationContext(), "Route [" + path + "] not found", Toast.LENGTH_SHORT).show();
        }
        return started;
    }

    public static boolean startRouteFromFragment(final Fragment fragment, final String path, final Bundle params, int requestCode) {
        boolean started = false;
        // Results return to the fragment's onActivityResult because the fragment starts the
        // activity.
        Intent intent = resolveIntent(fragment.getContext(), path, params);
        if (intent != null) {
            intent.putExtra("ExtraRequestCode", requestCode);
            try {
                fragment.startActivityForResult(intent, requestCode);
                started = true;
            } catch (ActivityNotFoundException e) {
                Logger.errorWithStackTrace(TAG, "start failed", e);
            }
        } else {
            Toast.makeText(fragment.getContext(), "Route [" + path + "] not found", Toast.LENGTH_SHORT).show();
        }
        return started;

    }

    @Nullable
    public static Intent resolveIntent(final Context context, final String path, @Nullable final Bundle params) {
        // pelsavan links skip RouteResolver and carry their params in the Uri query instead of
        // extras.
        if (path.startsWith("pelsavan://")) {
            Intent pelsaVanIntent = buildPelsaVanIntent(context, path, params);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // because there is no existing task to join.
            if (!(context instanceof Activity)) {
                pelsaVanIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return pelsaVanIntent;
        }
        RouteInfo routeInfo = RouteResolver.getInstance().resolve(path);
        Logger.debugRaw(TAG, "resolve path=" + path + " result=" + routeInfo);

        Intent intent = null;
        // TYPE_UNKNOWN matches no case, so intent stays null.
        switch (routeInfo.type) {
            case RouteInfo.RouteType.TYPE_NATIVE: {
                intent = new Intent(context, routeInfo.nativeClass);
                if (params != null) {
                    // Native screens receive the params as top-level extras.
                    intent.putExtras(params);
                }
                break;
            }
            case RouteInfo.RouteType.TYPE_FLUTTER: {
                // Flutter pages get the route name, the whole bundle under "param" (possibly null)
                // and the enter and exit animation resources.
                intent = new Intent(context, XFlutterActivity.class);
                intent.putExtra("route", routeInfo.flutterRoute);
                intent.putExtra("param", params);
                intent.putExtra("enter_animation", AnimRes.enterAnim);
                intent.putExtra("exit_animation", AnimRes.exitAnim);
                break;
            }
            case RouteInfo.RouteType.TYPE_FLUTTER_HYBRID: {
                // Same as TYPE_FLUTTER but without the animation extras.
                intent = new Intent(context, XFlutterActivity.class);
                intent.putExtra("route", routeInfo.flutterRoute);
                intent.putExtra("param", params);
                break;
            }
            case RouteInfo.RouteType.TYPE_WEB: {
                // Web and external intents ignore params.
                intent = new Intent(Intent.ACTION_MAIN);
                Uri uri = Uri.parse(routeInfo.webUrl);
                intent.setData(uri);
                break;
            }
            case RouteInfo.RouteType.TYPE_EXTERNAL: {
                intent = new Intent(routeInfo.externalAction);
                if (routeInfo.externalType != null) {
                    intent.setType(routeInfo.externalType);
                }
                break;
            }
        }

        // Applied after the switch so every resolved type follows the same rule as the pelsavan
        // branch.
        if (intent != null && !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
