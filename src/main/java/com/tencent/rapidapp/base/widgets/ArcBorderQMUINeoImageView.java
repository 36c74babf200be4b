/*
 * Draws the radius image view first and then strokes one arc over it, so the border always sits on
 * top of the picture. The arc's colour lives in a shared stroke paint, and its sweep lives in
 * borderAngle. Both setters change that state and call invalidate, so the next onDraw uses the new
 * values.
 */
package com.tencent.rapidapp.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * QMUI's radius image view ringed by a thin circular border arc, white unless set, that sweeps the
 * border angle from the top (-360 or 360: the whole ring, 0: none).
 */
public class ArcBorderQMUINeoImageView extends QMUIRadiusImageView2 {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int borderAngle = 360;

    public ArcBorderQMUINeoImageView(Context context) {
        this(context, null);
    }

    public ArcBorderQMUINeoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcBorderQMUINeoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // The stroke is 2 dp, scaled to pixels by the screen density; at density 2 it is 4 px
        // wide.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring's radius is pulled in by half the stroke so the whole stroke stays inside the
        // view. For a 100x80 view with a 4 px stroke: cx=50, cy=40, ring=40-2=38, and the arc's
        // box is 12..88 by 2..78.
        float ring = Math.min(cx, cy) - borderPaint.getStrokeWidth() / 2;
        arc.set(cx - ring, cy - ring, cx + ring, cy + ring);
        // A start of -90 degrees is the top of the circle, and a positive sweep runs clockwise.
        canvas.drawArc(arc, -90, borderAngle, false, borderPaint);
    }

    public void setBorderAngle(int angle) {
        borderAngle = angle;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }
}
