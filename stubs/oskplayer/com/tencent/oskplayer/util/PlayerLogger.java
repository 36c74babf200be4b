// Stand-in for the OskPlayer video SDK's logger interface (Tencent; no registry serves it): the log calls that the
// SDK would hand to the app's logger. The stand-in player logs through util.k_2, so nothing calls them.
package com.tencent.oskplayer.util;

public interface PlayerLogger {
    int d(String tag, String message);

    int e(String tag, String message);

    int i(String tag, String message);

    int v(String tag, String message);

    int w(String tag, String message);

    int d(String tag, String message, Throwable throwable);

    int e(String tag, String message, Throwable throwable);

    int i(String tag, String message, Throwable throwable);

    int v(String tag, String message, Throwable throwable);

    int w(String tag, String message, Throwable throwable);

    int w(String tag, Throwable throwable);
}
