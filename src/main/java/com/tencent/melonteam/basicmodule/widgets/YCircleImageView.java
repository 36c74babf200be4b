/*
 * Image view that clips its drawing to the largest circle centred in its bounds, then draws the
 * image as usual. The path is rebuilt on every onDraw from the current size, so the circle follows
 * any resize.
 */
package com.tencent.melonteam.basicmodule.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class YCircleImageView extends AppCompatImageView {
    public YCircleImageView(Context context) {
        super(context);
    }

    public YCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Path circlePath = new Path();

    @Override
    public void onDraw(Canvas canvas) {
        if (circlePath == null) {
            circlePath = new Path();
        }
        // One Path is reset and reused, so no path is allocated during each draw.
        circlePath.reset();
        int w = this.getWidth();
        int h = this.getHeight();

        int radius = 0;
        radius = Math.min(w, h);
        // The diameter is the shorter side: a 200 by 100 view gets a circle of radius 50 centred
        // at (100, 50). Integer division drops the half for odd sizes.
        circlePath.addCircle(w / 2, h / 2, radius / 2, Path.Direction.CCW);
        circlePath.setFillType(Path.FillType.EVEN_ODD);
        canvas.clipPath(circlePath);
        super.onDraw(canvas);
    }
}
