// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in a text with space left before and after it, moved down by an offset; the alignment
 * {@link #ALIGN_MIDDLE} centres it on the line's text.
 */
public class QMUIMarginImageSpan extends ImageSpan {
    public static final int ALIGN_MIDDLE = -100;

    private final int mSpanMarginLeft;
    private final int mSpanMarginRight;
    private final int mOffsetY;
    private final boolean mMiddle;

    public QMUIMarginImageSpan(Drawable drawable, int verticalAlignment, int marginLeft, int marginRight) {
        this(drawable, verticalAlignment, marginLeft, marginRight, 0);
    }

    public QMUIMarginImageSpan(Drawable drawable, int verticalAlignment, int marginLeft, int marginRight, int offsetY) {
        super(drawable, verticalAlignment == ALIGN_MIDDLE ? ALIGN_BOTTOM : verticalAlignment);
        mSpanMarginLeft = marginLeft;
        mSpanMarginRight = marginRight;
        mOffsetY = offsetY;
        mMiddle = verticalAlignment == ALIGN_MIDDLE;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (!mMiddle) {
            return super.getSize(paint, text, start, end, fm) + mSpanMarginLeft + mSpanMarginRight;
        }
        Drawable d = getDrawable();
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            fm.ascent = textMetrics.ascent;
            fm.descent = textMetrics.descent;
            fm.top = textMetrics.top;
            fm.bottom = textMetrics.bottom;
        }
        return d.getBounds().right + mSpanMarginLeft + mSpanMarginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (!mMiddle) {
            canvas.save();
            canvas.translate(mSpanMarginLeft, mOffsetY);
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            canvas.restore();
            return;
        }
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // the middle of the text's ascent and descent, on the baseline y
        int textMiddle = y + (fm.descent + fm.ascent) / 2;
        canvas.save();
        canvas.translate(x + mSpanMarginLeft, textMiddle - d.getBounds().height() / 2f + mOffsetY);
        d.draw(canvas);
        canvas.restore();
    }
}
