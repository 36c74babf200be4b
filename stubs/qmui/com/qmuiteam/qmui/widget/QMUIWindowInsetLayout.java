// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.util.QMUIWindowInsetHelper;

/** A frame layout that pads its children that fit system windows by the window insets ({@link QMUIWindowInsetHelper}). */
public class QMUIWindowInsetLayout extends FrameLayout implements IWindowInsetLayout {
    private QMUIWindowInsetHelper mWindowInsetHelper;

    public QMUIWindowInsetLayout(Context context) {
        this(context, null);
    }

    public QMUIWindowInsetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIWindowInsetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWindowInsetHelper = new QMUIWindowInsetHelper(this, this);
    }

    @Override
    public boolean applySystemWindowInsets19(Rect insets) {
        return mWindowInsetHelper.defaultApplySystemWindowInsets19(this, insets);
    }

    @Override
    public boolean applySystemWindowInsets21(Object insets) {
        return mWindowInsetHelper.defaultApplySystemWindowInsets21(this, insets);
    }
}
