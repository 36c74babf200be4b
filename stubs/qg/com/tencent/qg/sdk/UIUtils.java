// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core: screen sizes.
package com.tencent.qg.sdk;

import android.content.Context;

public class UIUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
