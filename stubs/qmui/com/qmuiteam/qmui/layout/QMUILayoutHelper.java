// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Gives its owner view round corners (clipped through the outline), a shadow (elevation, alpha and colour),
 * a border and single-side dividers. The owner calls {@link #drawDividersAndBorder} after drawing its content.
 */
public class QMUILayoutHelper {
    public static final int HIDE_RADIUS_SIDE_NONE = 0;
    public static final int HIDE_RADIUS_SIDE_TOP = 1;
    public static final int HIDE_RADIUS_SIDE_RIGHT = 2;
    public static final int HIDE_RADIUS_SIDE_BOTTOM = 3;
    public static final int HIDE_RADIUS_SIDE_LEFT = 4;

    private final View mOwner;
    private int mRadius;
    private int mHideRadiusSide = HIDE_RADIUS_SIDE_NONE;
    private float mShadowAlpha = 0.25f;
    private int mBorderColor;
    private int mBorderWidth;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // the top and the left divider: {inset start, inset end, thickness, colour}; only one is shown
    private final int[][] mDividers = new int[2][];

    /**
     * The context, attrs and defAttr are ignored in this stub, so radius, border, dividers and
     * shadow start unset whatever the XML says; QMUI's helper reads these settings from the
     * layout's attributes.
     */
    public QMUILayoutHelper(Context context, AttributeSet attrs, int defAttr, View owner) {
        mOwner = owner;
        mOwner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                if (w == 0 || h == 0) {
                    return;
                }
                int r = mRadius;
                // A hidden side pushes its corners outside the view, so only the other side's corners round.
                int left = mHideRadiusSide == HIDE_RADIUS_SIDE_LEFT ? -r : 0;
                int top = mHideRadiusSide == HIDE_RADIUS_SIDE_TOP ? -r : 0;
                int right = mHideRadiusSide == HIDE_RADIUS_SIDE_RIGHT ? w + r : w;
                int bottom = mHideRadiusSide == HIDE_RADIUS_SIDE_BOTTOM ? h + r : h;
                outline.setRoundRect(left, top, right, bottom, r);
                outline.setAlpha(mShadowAlpha);
            }
        });
    }

    public void setRadius(int radius) {
        setRadius(radius, mHideRadiusSide);
    }

    public void setRadius(int radius, int hideRadiusSide) {
        mRadius = radius;
        mHideRadiusSide = hideRadiusSide;
        mOwner.setClipToOutline(radius > 0);
        mOwner.invalidateOutline();
        mOwner.invalidate();
    }

    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        mShadowAlpha = shadowAlpha;
        mOwner.setElevation(shadowElevation);
        setRadius(radius);
    }

    public int getShadowElevation() {
        return (int) mOwner.getElevation();
    }

    public void setShadowElevation(int elevation) {
        mOwner.setElevation(elevation);
    }

    public void setShadowAlpha(float shadowAlpha) {
        mShadowAlpha = shadowAlpha;
        mOwner.invalidateOutline();
    }

    public void setShadowColor(int shadowColor) {
        if (Build.VERSION.SDK_INT >= 28) {
            mOwner.setOutlineAmbientShadowColor(shadowColor);
            mOwner.setOutlineSpotShadowColor(shadowColor);
        }
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        mOwner.invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        mOwner.invalidate();
    }

    public void onlyShowTopDivider(int leftInset, int rightInset, int height, int color) {
        onlyShowDivider(0, new int[]{leftInset, rightInset, height, color});
    }

    public void onlyShowLeftDivider(int topInset, int bottomInset, int width, int color) {
        onlyShowDivider(1, new int[]{topInset, bottomInset, width, color});
    }

    private void onlyShowDivider(int side, int[] divider) {
        java.util.Arrays.fill(mDividers, null);
        mDividers[side] = divider;
        mOwner.invalidate();
    }

    public void drawDividersAndBorder(Canvas canvas) {
        int w = mOwner.getWidth();
        int h = mOwner.getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        for (int side = 0; side < mDividers.length; side++) {
            int[] d = mDividers[side];
            if (d == null || d[2] <= 0) {
                continue;
            }
            mPaint.setColor(d[3]);
            if (side == 0) {
                canvas.drawRect(d[0], 0, w - d[1], d[2], mPaint);
            } else {
                canvas.drawRect(0, d[0], d[2], h - d[1], mPaint);
            }
        }
        if (mBorderWidth > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mBorderWidth);
            mPaint.setColor(mBorderColor);
            float half = mBorderWidth / 2f;
            canvas.drawRoundRect(new RectF(half, half, w - half, h - half), mRadius, mRadius, mPaint);
        }
    }
}
