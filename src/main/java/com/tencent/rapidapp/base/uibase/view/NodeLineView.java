/*
 * Draws a timeline node: a filled black circle near the top and a thin black vertical line down
 * the horizontal centre over the full height.
 */
package com.tencent.rapidapp.base.uibase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class NodeLineView extends View {

  private Paint circlePaint;
  private Paint linePaint;

  public NodeLineView(Context context) {
    super(context);

    initPaints();
  }

  public NodeLineView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    initPaints();
  }

  public NodeLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initPaints();
  }

  /**
   * Both paints are made once per instance and reused on every draw. The line paint keeps the
   * default zero stroke width, which draws a hairline.
   */
  private void initPaints() {
    circlePaint = new Paint();
    circlePaint.setStyle(Paint.Style.FILL);
    circlePaint.setColor(Color.BLACK);
    circlePaint.setAntiAlias(true);

    linePaint = new Paint();
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setColor(Color.BLACK);
    linePaint.setAntiAlias(true);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    int w = getWidth();
    int h = getHeight();
    // Integer math: a 100 by 200 view gets centre (50, 20) and radius 100/5 = 20, so the circle
    // touches the top edge.
    int cx = w / 2;
    int cy = h / 10;
    canvas.drawCircle(cx, cy, w / 5, circlePaint);
    canvas.drawLine(cx, 0, cx, h, linePaint);
  }
}
