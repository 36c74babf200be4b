/*
 * Draws an inline image inside text, shrinking it to the line's ascent-to-descent height when it
 * is taller and placing it by one of several vertical alignments. getSize runs during layout: it
 * may rescale the drawable's bounds and rewrites the line's font metrics. draw then positions the
 * drawable using those bounds. Both go through getCachedDrawable, so they act on one Drawable
 * instance while it stays reachable.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class EmoticonImageSpan extends ImageSpan {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {

    }
    /**
     * These add to ImageSpan's own bottom and baseline values. Inside this class ALIGN_CENTER
     * means 4 and hides the inherited constant, so the switch cases below match only 4.
     */
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_CENTER = 4;
    public static final int ALIGN_DEFAULT = 5;

    /**
     * Weakly held, so a cleared reference just leads to another getDrawable() call rather than
     * keeping the drawable alive.
     */
    private WeakReference<Drawable> cachedDrawable;

    /**
     * Returns the cached drawable, or fetches it from getDrawable() and caches it again when
     * nothing is cached yet or the reference was cleared. Bounds scaled in getSize live on the
     * cached instance, so a freshly fetched one starts from whatever bounds getDrawable() gives
     * it.
     */
    private Drawable getCachedDrawable() {
        final WeakReference<Drawable> weakDrawable = cachedDrawable;

        Drawable drawable = null;

        if (weakDrawable != null) {

            drawable = weakDrawable.get();

        }

        if (drawable == null) {

            drawable = getDrawable();

            cachedDrawable = new WeakReference<>(drawable);
        }

        return drawable;
    }

    /**
     * Resource-based spans default to ALIGN_DEFAULT, which centres the image in the line.
     */
    public EmoticonImageSpan(@NonNull Context context, @DrawableRes int resourceId) {
        super(context, resourceId, ALIGN_DEFAULT);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getCachedDrawable();

        Rect rect = d.getBounds();

        // This is the fallback for ALIGN_BOTTOM and any unknown alignment: the image's bottom
        // touches the line bottom.
        float transY = bottom - rect.height();
        switch (mVerticalAlignment) {
            case ALIGN_BASELINE:
                // The image's bottom edge sits on the baseline y.
                transY = y - rect.height();
                break;
            case ALIGN_TOP:
                transY = top;
                break;
            case ALIGN_CENTER:
            case ALIGN_DEFAULT:
                // Integer division centres the image between top and bottom; e.g. top 0, bottom 50
                // and height 30 give 10. ALIGN_CENTER and ALIGN_DEFAULT draw the same way and
                // differ only in the metrics getSize reports.
                transY = top + (bottom - top - rect.height()) / 2;
                break;
        }

        // save/restore keeps the translate from shifting whatever the canvas draws after this
        // span.
        canvas.save();

        canvas.translate(x, transY);

        d.draw(canvas);
        canvas.restore();
    }


    /**
     * 图片高于行高时按比例缩小，并按对齐方式调整字体度量
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getCachedDrawable();

        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetrics parentFm = paint.getFontMetrics();

            // topSpace is normally zero or negative and bottomSpace zero or positive. They are
            // added back below so the line keeps the font's extra room beyond ascent and descent.
            float topSpace = parentFm.top - parentFm.ascent;

            float bottomSpace = parentFm.bottom - parentFm.descent;

            // Example: ascent -40 and descent 10 give parentHeight 50.
            float parentHeight = parentFm.descent - parentFm.ascent ;

            // 图片高度（缩放后更新），下面的度量都按它计算
            int height = rect.height();
            float drawableHeight = (float) height;

            // Example: a 100x100 drawable in that 50-high line gives scale 0.5, so the bounds
            // become 0,0,50,50 and the span is 50 wide. When fm is null no scaling happens.
            if (height > parentHeight) {
                // 高度超限， 调整图片大小
                float scale = parentHeight / drawableHeight;

                // Writing rect.right directly makes the width returned at the end the scaled one.
                rect.right = (int) (scale * d.getIntrinsicWidth());

                d.setBounds(0, 0, rect.right, (int) parentHeight);

                height = rect.height();
                drawableHeight = (float) height;
            }

            // Each case rewrites only the metrics it needs; the others keep the values the layout
            // passed in.
            switch (mVerticalAlignment) {
                case ALIGN_BASELINE:
                    // The image stands on the baseline, so the line's ascent must cover its full
                    // height.
                    fm.ascent = -height;
                    fm.top = (int)(fm.ascent + topSpace);
                    break;
                case ALIGN_TOP:
                    // The image's top lines up with the font ascent, so only descent and bottom
                    // grow.
                    float descent = parentFm.ascent + drawableHeight;
                    fm.descent = (int)descent;
                    fm.bottom = (int)(descent + bottomSpace);
                    break;
                case ALIGN_CENTER: {
                    float centerLine = parentFm.descent - parentHeight / 2;
                    // This halving is integer division: a height of 31 gives 15. With parentHeight
                    // 50 and descent 10, centerLine is -15, so a height of 30 spans ascent -30 to
                    // descent 0.
                    float half = height / 2;
                    float up = centerLine - half;
                    float down = centerLine + half;
                    fm.ascent = (int) up;
                    fm.top = (int)(up + topSpace);
                    fm.descent = (int)down;
                    fm.bottom = (int)(down + bottomSpace);
                    break;
                }
                case ALIGN_DEFAULT: {
                    float centerLine = parentFm.descent - parentHeight / 2;
                    float half = height / 2;
                    fm.ascent = (int) (centerLine - half);
                    // Unlike ALIGN_CENTER, top and bottom stay at the font's values instead of
                    // following the image.
                    fm.top = (int) parentFm.top;
                    fm.descent = (int) (centerLine + half);
                    fm.bottom = (int) parentFm.bottom;
                    break;
                }
                default:
                    // For ALIGN_BOTTOM and unknown values, the image's bottom sits on the descent
                    // line.
                    float ascent = parentFm.descent - drawableHeight;
                    fm.ascent = (int) ascent;
                    fm.top = (int)(ascent + topSpace);
            }

        }
        // The width comes from bounds.right, which assumes the bounds start at x 0.
        return rect.right;
    }

    public EmoticonImageSpan(Drawable b) {
        this(b, ALIGN_DEFAULT);
    }

    public EmoticonImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }
}
