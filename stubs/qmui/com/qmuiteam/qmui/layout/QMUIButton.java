// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

import com.qmuiteam.qmui.alpha.QMUIAlphaViewHelper;

/**
 * A button with round corners, shadow, border and dividers ({@link IQMUILayout}); it dims while pressed or
 * disabled once {@link #setChangeAlphaWhenPress} or {@link #setChangeAlphaWhenDisable} turns that on.
 */
public class QMUIButton extends Button implements IQMUILayout {
    private QMUILayoutHelper mLayoutHelper;
    private QMUIAlphaViewHelper mAlphaViewHelper;

    public QMUIButton(Context context) {
        this(context, null);
    }

    public QMUIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutHelper = new QMUILayoutHelper(context, attrs, 0, this);
    }

    public QMUIButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLayoutHelper = new QMUILayoutHelper(context, attrs, defStyleAttr, this);
    }

    @Override
    public QMUILayoutHelper getLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public QMUIAlphaViewHelper getAlphaViewHelper() {
        if (mAlphaViewHelper == null) {
            mAlphaViewHelper = new QMUIAlphaViewHelper(this);
        }
        return mAlphaViewHelper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mLayoutHelper.drawDividersAndBorder(canvas);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (mAlphaViewHelper != null) {
            mAlphaViewHelper.onPressedChanged(this, pressed);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (mAlphaViewHelper != null) {
            mAlphaViewHelper.onEnabledChanged(this, enabled);
        }
    }
}
