/*
 * A NeoImageView that clips its drawing to a circle before the superclass draws.
 */
package com.tencent.melonteam.basicmodule.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

public class CircleNeoImageView extends NeoImageView {

    private Path path = new Path();

    public CircleNeoImageView(Context context) {
        this(context, null);
    }

    public CircleNeoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleNeoImageView(Context context, AttributeSet attr, int defStyle){
        super(context, attr, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(path == null){
            path = new Path();
        }
        // The path is reset on each frame, so the clip follows the current size and padding.
        path.reset();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The circle sits in the padded area with a radius of half its shorter side, all by
        // integer division. For example, a 100x80 view with padding 10 gives an 80x60 area, a
        // centre at (50, 40) and a radius of 30.
        path.addCircle(getPaddingLeft() + width / 2, getPaddingTop() + height / 2, Math.min(width, height) / 2, Path.Direction.CCW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
