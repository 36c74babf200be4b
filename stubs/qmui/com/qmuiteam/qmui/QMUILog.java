// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui;

import android.util.Log;

public class QMUILog {

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
