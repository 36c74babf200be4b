// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.qmuiteam.qmui.widget.IWindowInsetLayout;

/**
 * Takes the system window insets that reach a layout and pads each child that fits system windows by them,
 * so content under the status and navigation bars moves clear of them.
 */
public class QMUIWindowInsetHelper {

    public QMUIWindowInsetHelper(ViewGroup viewGroup, final IWindowInsetLayout windowInsetLayout) {
        viewGroup.setOnApplyWindowInsetsListener((v, insets) ->
                windowInsetLayout.applySystemWindowInsets21(insets) ? insets.consumeSystemWindowInsets() : insets);
    }

    public boolean defaultApplySystemWindowInsets19(ViewGroup viewGroup, Rect insets) {
        return padChildren(viewGroup, insets);
    }

    public boolean defaultApplySystemWindowInsets21(ViewGroup viewGroup, Object insets) {
        if (!(insets instanceof WindowInsets)) {
            return false;
        }
        WindowInsets windowInsets = (WindowInsets) insets;
        return padChildren(viewGroup, new Rect(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom()));
    }

    private static boolean padChildren(ViewGroup viewGroup, Rect insets) {
        boolean consumed = false;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child.getFitsSystemWindows()) {
                child.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                consumed = true;
            }
        }
        return consumed;
    }
}
