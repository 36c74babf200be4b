/*
 * Text view that paints its glyphs with a horizontal two-colour linear gradient, attaching the
 * shader to its text paint just before the normal text drawing runs.
 */
package com.tencent.rapidapp.base.uibase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LinearGradientTextView extends AppCompatTextView {

  private Rect textBounds = new Rect();
  private LinearGradient gradient;

  public LinearGradientTextView(Context context) {
    super(context);
  }

  public LinearGradientTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public LinearGradientTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Paint paint = getPaint();
    if (paint != null) {
      String text = getText().toString();
      paint.getTextBounds(text, 0, text.length(), textBounds);

      // Built once, on the first draw, across the width measured at that moment. Later width
      // changes keep that span, and REPEAT tiles the colours beyond it.
      if (gradient == null) {
        gradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
            new int[]{0xFFFFEABA, 0xFFBE8B49}, null, Shader.TileMode.REPEAT);
      }

      // super.onDraw draws with this same paint, so the shader replaces the plain text colour.
      paint.setShader(gradient);
    }

    super.onDraw(canvas);
  }
}
