// Stand-in for the Hippy SDK (Tencent; no registry serves it): dp to pixels.
package com.tencent.mtt.hippy.utils;

import android.content.res.Resources;

public class PixelUtil {
    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
