// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

/** A linear layout of QMUI's that dims while pressed or disabled. */
public class QMUIAlphaLinearLayout extends QMUILinearLayout {
    public QMUIAlphaLinearLayout(Context context) {
        this(context, null);
    }

    public QMUIAlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChangeAlphaWhenPress(true);
        setChangeAlphaWhenDisable(true);
    }

    public QMUIAlphaLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChangeAlphaWhenPress(true);
        setChangeAlphaWhenDisable(true);
    }
}
