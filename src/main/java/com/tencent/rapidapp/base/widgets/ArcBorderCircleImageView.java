/*
 * Draws an image clipped to a circle, with a border arc over it. onDraw clips the canvas to the
 * largest centred circle and draws the image inside it. If the view has no drawable, the default
 * drawable is drawn instead. The clip is then removed, and the arc is drawn inset by half the
 * stroke width so the arc stays inside the circle. Each setter stores its value and calls
 * invalidate so the next draw uses it.
 */
package com.tencent.rapidapp.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round avatar: the picture (or, with none, the default drawable) is clipped to the largest
 * circle of the view and ringed by a thin border arc, white unless set, that sweeps the border angle
 * from the top (-360 or 360: the whole ring, 0: none), unless the border is hidden.
 */
public class ArcBorderCircleImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    /**
     * A sweep in degrees. 360 draws a full ring.
     */
    private int borderAngle = 360;
    private boolean showBorder = true;
    private Drawable defaultDrawable;

    public ArcBorderCircleImageView(Context context) {
        this(context, null);
    }

    public ArcBorderCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcBorderCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // A stroke 2 dp wide. Example: at density 3 it is 6 px.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Centre crop fills the view with the image, so the circle has no empty edges.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half of the smaller side. Example: a 100x80 view gives centre (50, 40) and radius 40.
        float radius = Math.min(cx, cy);
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        // save and restore limit the clip to the image, so the border drawn afterwards is not
        // clipped.
        canvas.save();
        canvas.clipPath(clip);
        if (getDrawable() == null && defaultDrawable != null) {
            // The default drawable is stretched to the full view bounds, and the circle clip trims
            // its corners.
            defaultDrawable.setBounds(0, 0, getWidth(), getHeight());
            defaultDrawable.draw(canvas);
        } else {
            super.onDraw(canvas);
        }
        canvas.restore();
        // Example: radius 40 and a 6 px stroke give a ring of radius 37, whose stroke spans 34 to
        // 40, just inside the circle.
        float ring = radius - borderPaint.getStrokeWidth() / 2;
        arc.set(cx - ring, cy - ring, cx + ring, cy + ring);
        if (showBorder) {
            // The arc starts at -90 degrees, the top of the circle. A positive sweep runs
            // clockwise and a negative one anticlockwise.
            canvas.drawArc(arc, -90, borderAngle, false, borderPaint);
        }
    }

    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        invalidate();
    }

    public void setBorderAngle(int angle) {
        borderAngle = angle;
        invalidate();
    }

    public void setShowBorder(boolean show) {
        showBorder = show;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }
}
