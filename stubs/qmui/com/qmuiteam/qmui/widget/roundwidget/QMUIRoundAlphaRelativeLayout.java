// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;

/** A relative layout that dims while pressed, on a {@link QMUIRoundButtonDrawable}: its colour, border and radius come from the qmui_ attributes. */
public class QMUIRoundAlphaRelativeLayout extends QMUIAlphaRelativeLayout {
    public QMUIRoundAlphaRelativeLayout(Context context) {
        this(context, null);
    }

    public QMUIRoundAlphaRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, 0));
    }

    public QMUIRoundAlphaRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, defStyleAttr));
    }
}
