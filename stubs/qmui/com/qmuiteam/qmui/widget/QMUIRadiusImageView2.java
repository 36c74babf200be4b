// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The second version of {@link QMUIRadiusImageView}, with the same clipping and borders. */
public class QMUIRadiusImageView2 extends QMUIRadiusImageView {
    public QMUIRadiusImageView2(Context context) {
        super(context);
    }

    public QMUIRadiusImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIRadiusImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
