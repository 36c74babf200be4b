// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A horizontal bar filled in proportion to its progress out of its maximum; it can move there animated. */
public class QMUIProgressBar extends View {
    private static final int ANIMATION_DURATION = 1000;

    private int mMaxValue = 100;
    private int mValue;
    private int mDrawnValue;
    private ValueAnimator mAnimator;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QMUIProgressBar(Context context) {
        super(context);
    }

    public QMUIProgressBar(Context context, AttributeSet attrs) {
        // XML attributes are ignored here, unlike QMUI, which reads the type, colours, maximum and
        // value from them.
        super(context, attrs);
    }

    public QMUIProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    public void setProgress(int progress, boolean animated) {
        int value = Math.max(0, Math.min(progress, mMaxValue));
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mValue = value;
        if (animated) {
            mAnimator = ValueAnimator.ofInt(mDrawnValue, value);
            mAnimator.setDuration((long) ANIMATION_DURATION * Math.abs(value - mDrawnValue) / Math.max(1, mMaxValue));
            mAnimator.addUpdateListener(animation -> {
                mDrawnValue = (int) animation.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else {
            mDrawnValue = value;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a flat bar in fixed grey and blue is drawn; QMUI also draws round and circle types
        // in colours that can be set.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRect(getPaddingLeft(), top, getPaddingLeft() + w, bottom, mPaint);
        mPaint.setColor(Color.rgb(0x2F, 0x7C, 0xF6));
        canvas.drawRect(getPaddingLeft(), top, getPaddingLeft() + w * (float) mDrawnValue / Math.max(1, mMaxValue), bottom, mPaint);
    }
}
