// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget;

import android.graphics.Rect;

/** A layout that hands the system window insets on to its children ({@link com.qmuiteam.qmui.util.QMUIWindowInsetHelper}). */
public interface IWindowInsetLayout {
    boolean applySystemWindowInsets19(Rect insets);

    boolean applySystemWindowInsets21(Object insets);
}
