// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.util;

import android.view.View;

public class QMUIViewHelper {

    /** A view id that no other generated id takes. */
    public static int generateViewId() {
        return View.generateViewId();
    }
}
