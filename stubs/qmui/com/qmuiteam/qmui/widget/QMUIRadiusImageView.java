// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that clips its picture to round corners (or to a circle) and draws a border round it; while
 * selected it draws the selected border's width and colour where those are set.
 */
public class QMUIRadiusImageView extends ImageView {
    private int mCornerRadius;
    private boolean mIsCircle;
    private int mBorderWidth;
    private int mBorderColor;
    private int mSelectedBorderWidth = -1;
    private int mSelectedBorderColor;
    private boolean mHasSelectedBorderColor;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public QMUIRadiusImageView(Context context) {
        super(context);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        // XML attributes are ignored in this stub, unlike QMUI, whose view reads the corner
        // radius, the circle flag and the border width and colours from them.
        super(context, attrs);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCornerRadius(int cornerRadius) {
        mCornerRadius = cornerRadius;
        invalidate();
    }

    public void setCircle(boolean isCircle) {
        mIsCircle = isCircle;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        invalidate();
    }

    public void setSelectedBorderWidth(int selectedBorderWidth) {
        mSelectedBorderWidth = selectedBorderWidth;
        invalidate();
    }

    public void setSelectedBorderColor(int selectedBorderColor) {
        mSelectedBorderColor = selectedBorderColor;
        mHasSelectedBorderColor = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float radius = mIsCircle ? Math.min(w, h) / 2f : mCornerRadius;
        mRect.set(0, 0, w, h);
        if (radius > 0) {
            mClipPath.reset();
            mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(mClipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
        int borderWidth = isSelected() && mSelectedBorderWidth >= 0 ? mSelectedBorderWidth : mBorderWidth;
        if (borderWidth > 0) {
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(borderWidth);
            mBorderPaint.setColor(isSelected() && mHasSelectedBorderColor ? mSelectedBorderColor : mBorderColor);
            float half = borderWidth / 2f;
            mRect.inset(half, half);
            canvas.drawRoundRect(mRect, Math.max(0, radius - half), Math.max(0, radius - half), mBorderPaint);
        }
    }
}
