/*
 * Network helpers: one checks for an available active network through the app-wide context, and
 * the other forwards to NetworkTypeResolver.
 */
package app.media.upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.NetworkTypeResolver;

import com.tencent.melonteam.util.app.AppGlobals;

public class NetworkUtils {
    public static final String TAG = "NetworkUtils";

    /* 判断是否有网络 */
    public static boolean isNetworkAvailable() {
        // Without an app context, or with no active network, the answer is false rather than an
        // error.
        if (AppGlobals.getAppContext() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) AppGlobals.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    public static String getNetworkType(Context context) {
        return NetworkTypeResolver.getNetworkType(context);
    }
}
