// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.layout.QMUIButton;

/** A button of QMUI's that dims while pressed or disabled. */
public class QMUIAlphaButton extends QMUIButton {
    public QMUIAlphaButton(Context context) {
        this(context, null);
    }

    public QMUIAlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChangeAlphaWhenPress(true);
        setChangeAlphaWhenDisable(true);
    }

    public QMUIAlphaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChangeAlphaWhenPress(true);
        setChangeAlphaWhenDisable(true);
    }
}
