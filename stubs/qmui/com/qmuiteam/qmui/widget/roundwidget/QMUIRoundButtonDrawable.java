// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.qmuiteam.qmui.R;

/** The background of QMUI's round widgets: a filled rectangle with round corners and an optional stroke. */
public class QMUIRoundButtonDrawable extends GradientDrawable {
    private boolean mRadiusAdjustBounds = true;

    /** The drawable that the attributes qmui_backgroundColor, qmui_borderColor, qmui_borderWidth, qmui_radius and qmui_isRadiusAdjustBounds describe. */
    static QMUIRoundButtonDrawable fromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyleAttr, 0);
        QMUIRoundButtonDrawable drawable = new QMUIRoundButtonDrawable();
        drawable.setColor(array.getColor(R.styleable.QMUIRoundButton_qmui_backgroundColor, 0));
        drawable.setStroke(array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0),
                array.getColor(R.styleable.QMUIRoundButton_qmui_borderColor, 0));
        int radius = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        if (radius > 0) {
            drawable.setCornerRadius(radius);
        }
        drawable.setIsRadiusAdjustBounds(array.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, radius == 0));
        array.recycle();
        return drawable;
    }

    /** With true, the corners stay half the height, so the shape is a capsule whatever its size. */
    public void setIsRadiusAdjustBounds(boolean isRadiusAdjustBounds) {
        mRadiusAdjustBounds = isRadiusAdjustBounds;
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        super.onBoundsChange(bounds);
        if (mRadiusAdjustBounds) {
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2f);
        }
    }
}
