/*
 * Draws a horizontal pill-shaped progress bar with an optional end thumb, markers at values 40 and
 * 80, icons pinned to fixed values, and a centred text line. setup reads colours, limits and flags
 * from the QMUIProgressBar styleable and seeds the paints. onMeasure fixes the content size and
 * builds barRect and progressRect, which onDraw uses, so drawing relies on a measure pass having
 * run. setProgress checks the range and picks the warn or normal colour, then either redraws or
 * runs a ValueAnimator that rewrites progress each frame. Every value is mapped to x pixels by
 * valueToPixel against maxValue.
 */
package com.tencent.rapidapp.business.user.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 进度条
 * <p>
 * CompleteDegreeSmallProgressBar
 *
 */

public class CompleteDegreeSmallProgressBar extends View {

    /**
     * Size inside the padding, recomputed on every measure.
     */
    private int contentWidth;
    private int contentHeight;
    private int progressColor;
    private int warnColor;
    private int backgroundColor;
    private int markerColor;
    /**
     * Upper end of the value range, 100 unless the attribute sets it; it must not be zero, since
     * valueToPixel and startAnimation divide by it.
     */
    private int maxValue;
    private int progress;

    /**
     * When above zero, any progress below it is drawn in warnColor instead of progressColor.
     */
    private int warnThreshold;
    private int textSize;
    private int textColor;

    public static int DEFAULT_COLOR = Color.BLUE;
    public static int DEFAULT_TRACK_COLOR = Color.GRAY;
    public static int DEFAULT_TEXT_SIZE = 20;
    public static int DEFAULT_TEXT_COLOR = Color.BLACK;
    public static int DEFAULT_ANIMATION_DURATION = 1000;


    private ValueAnimator animator;
    /**
     * True only between animation start and end; setProgress reads it to cancel a running
     * animation first.
     */
    private boolean animating = false;

    private boolean showThumb = false;

    private boolean showMarkers = false;

    private Paint backgroundPaint = new Paint();
    private Paint progressPaint = new Paint();
    private Paint markerPaint = new Paint();
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    RectF barRect;
    RectF progressRect;

    private String text = "";
    TextGenerator textGenerator;

    /**
     * Maps a value on the bar to the drawable resource id drawn at that value; setProgressIcons
     * fills it.
     */
    private Map<Integer, Integer> iconMap = new HashMap<>();


    public interface TextGenerator {
        String generateText(CompleteDegreeSmallProgressBar progressBar, int value, int maxValue);
    }

    private Context context;

    /**
     * @param value 待转化为像素的取值
     */
    private int valueToPixel(int value) {
        // Multiplies before dividing so integer maths keeps precision, e.g. value 40 on a 300px
        // content width with maxValue 100 gives 120px.
        return value * contentWidth / maxValue;
    }

    private void configPaint(int textColor, int textSize, boolean showMarker) {
        progressPaint.setColor(progressColor);
        backgroundPaint.setColor(backgroundColor);
        markerPaint.setColor(markerColor);

        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);

        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setAntiAlias(true);

        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        // Centre alignment makes the x passed to drawText the middle of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void configShape() {
        // Covers the content area inside the padding; progressRect is reset on each draw.
        barRect = new RectF(getPaddingLeft(), getPaddingTop(), contentWidth + getPaddingLeft(), contentHeight + getPaddingTop());
        progressRect = new RectF();
    }

    private void startAnimation(int start, int end) {
        animator = ValueAnimator.ofInt(start, end);
        // Duration scales with the distance moved, e.g. 20 to 70 with maxValue 100 takes 500ms and
        // a full sweep takes 1000ms; equal ends give zero.
        int duration = Math.abs(DEFAULT_ANIMATION_DURATION * (end - start) / maxValue);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame overwrites progress, so getProgress returns the in-between value
                // while animating.
                progress = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getProgress() {
        return progress;
    }

    public TextGenerator getQMUIProgressBarTextGenerator() {
        return textGenerator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A generator, when set, replaces the text on every draw using the current, possibly
        // animated, progress.
        if (textGenerator != null) {
            text = textGenerator.generateText(this, progress, maxValue);
        }

        // Half the content height as corner radius gives fully rounded ends.
        float radius = contentHeight / 2f;

        canvas.drawRoundRect(barRect, radius, radius, backgroundPaint);

        progressRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + valueToPixel(progress), getPaddingTop() + contentHeight);

        canvas.drawRoundRect(progressRect, radius, radius, progressPaint);

        if (showThumb) {
            // The thumb's radius equals the content height, so the thumb is twice as tall as the
            // bar.
            canvas.drawCircle(getPaddingLeft() + valueToPixel(progress), getPaddingTop() + radius, contentHeight, progressPaint);
        }

        // Icons, markers and text are drawn after the bar so they sit on top of it.
        drawIcons(progress, canvas, progressPaint);

        if (showMarkers) {
            // Each marker shows only while progress has not reached it; values are in bar units,
            // so with maxValue 100 they sit at 40% and 80%.
            if (progress < 40) {
                canvas.drawCircle(getPaddingLeft() + valueToPixel(40), getPaddingTop() + radius, contentHeight / 1.5f, markerPaint);
            }
            if (progress < 80) {
                canvas.drawCircle(getPaddingLeft() + valueToPixel(80), getPaddingTop() + radius, contentHeight / 1.5f, markerPaint);
            }
        }


        if (text != null && text.length() > 0) {
            Paint.FontMetricsInt tmpFIM = textPaint.getFontMetricsInt();
            // Centres the font box vertically, with FontMetricsInt.top negative; e.g. bar top 0,
            // height 20, top -15 and bottom 4 give a baseline of (20 - 4 - 15) / 2 + 15 = 15.5.
            float tmpY = barRect.top + ((barRect.height() - tmpFIM.bottom) + tmpFIM.top) / 2 - tmpFIM.top;
            canvas.drawText(text, barRect.centerX(), tmpY, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // barRect depends on the measured size, so it is rebuilt on every measure.
        configShape();
        // The view reports the content size plus padding as its measured size.
        setMeasuredDimension(contentWidth + getPaddingLeft() + getPaddingRight(), contentHeight + getPaddingTop() + getPaddingBottom());
    }

    @BindingAdapter("app:qmui_value")
    public static void bindQmuiValue(CompleteDegreeSmallProgressBar progressBar, MutableLiveData<Integer> liveData) {
        // A missing LiveData or an empty value leaves the bar unchanged; otherwise the value is
        // applied with animation.
        if (liveData == null || liveData.getValue() == null) {
            return;
        }
        progressBar.setProgress(liveData.getValue(), true);
    }

    public CompleteDegreeSmallProgressBar(Context context) {
        super(context);
        setup(context, null);
    }

    public CompleteDegreeSmallProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    /**
     * 更新颜色
     *
     * @param backgroundColor 背景颜色
     * @param progressColor   进度条颜色
     */
    public void setBarColor(int backgroundColor, int progressColor) {
        this.backgroundColor = backgroundColor;
        this.progressColor = progressColor;

        // Unlike setProgressIcons, this sets the progress paint even while progress is below
        // warnThreshold.
        backgroundPaint.setColor(backgroundColor);
        progressPaint.setColor(progressColor);

        invalidate();
    }

    /**
     * 更新字体颜色
     *
     * @param textColor
     */
    public void setTextColor(int textColor) {
        // Only the paint changes; the textColor field keeps the value read in setup.
        textPaint.setColor(textColor);
        invalidate();
    }

    /**
     * 更新字体大小
     *
     * @param textSize
     */
    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    /**
     * 设置最大值，默认为100
     *
     * @param maxValue
     */
    public void setMaxValue(int maxValue) {
        // Nothing is redrawn or clamped here; the new range applies from the next draw and the
        // next setProgress check.
        this.maxValue = maxValue;
    }

    public void setup(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.QMUIProgressBar);

        // 数字为 QMUIProgressBar styleable 中的属性索引
        progressColor = arr.getColor(9, DEFAULT_COLOR);
        warnColor = arr.getColor(10, DEFAULT_COLOR);
        backgroundColor = arr.getColor(2, DEFAULT_TRACK_COLOR);
        markerColor = arr.getColor(3, DEFAULT_TRACK_COLOR);
        maxValue = arr.getInt(6, 100);
        progress = arr.getInt(16, 0);
        warnThreshold = arr.getInt(11, 0);
        showThumb = arr.getBoolean(12, false);
        showMarkers = arr.getBoolean(13, false);

        textSize = DEFAULT_TEXT_SIZE;
        if (arr.hasValue(0)) {
            textSize = arr.getDimensionPixelSize(0, DEFAULT_TEXT_SIZE);
        }

        textColor = DEFAULT_TEXT_COLOR;
        if (arr.hasValue(1)) {
            textColor = arr.getColor(1, DEFAULT_TEXT_COLOR);
        }

        // Every value is copied into fields before the array is recycled, after which it cannot be
        // read.
        arr.recycle();

        configPaint(textColor, textSize, showThumb);
        // Routing the attribute value through setProgress applies the warn-colour rule with a
        // zero-length animation, since start and end are equal; an out-of-range value is ignored
        // while the field keeps it.
        setProgress(progress);
    }

    /**
     * 设置是否在进度末端绘制圆点
     *
     * @param showThumb
     */
    public void setShowThumb(boolean showThumb) {
        this.showThumb = showThumb;
        invalidate();
    }

    /**
     * 更新进度
     *
     * @param newProgress 进度，取值在0到maxValue之间
     * @param isAnimate   是否需要动画
     */
    public void setProgress(int newProgress, boolean isAnimate) {
        // Values outside 0 to maxValue are dropped without any change, e.g. 120 with maxValue 100.
        if (newProgress > maxValue || newProgress < 0) {
            return;
        }


        // After the cancel, progress holds the last frame the old animation wrote, and that frame
        // becomes the new start.
        if (animating) {
            animating = false;
            animator.cancel();
        }

        int startAnimatorValue = progress;
        progress = newProgress;
        // Progress already holds the target here, so the check sees it rather than an animated
        // value; e.g. with warnThreshold 30, a target of 20 paints in warnColor and 30 in
        // progressColor.
        if (warnThreshold > 0 && progress < warnThreshold) {
            progressPaint.setColor(warnColor);
        } else {
            progressPaint.setColor(progressColor);
        }

        if (isAnimate) {
            startAnimation(startAnimatorValue, newProgress);
        } else {
            invalidate();
        }
    }

    /**
     * 更新进度
     * {@link CompleteDegreeSmallProgressBar#setProgress(int, boolean)} 方法设置进度默认有动画效果
     *
     * @param newProgress 进度，取值在0到maxValue之间
     */
    public void setProgress(int newProgress) {
        setProgress(newProgress, true);
    }

    private void drawIcons(int current, Canvas canvas, Paint paint) {
        for (Map.Entry<Integer, Integer> entry : iconMap.entrySet()) {
            // Null resource ids from the config are skipped.
            if (entry.getValue() == null) {
                continue;
            }

            Drawable iconDrawable = getContext().getDrawable(entry.getValue());
            if (iconDrawable == null) {
                continue;
            }

            // The cast requires bitmap resources; the drawable is looked up again on every draw.
            Bitmap icon = ((BitmapDrawable) iconDrawable).getBitmap();
            // Centres the icon on its value horizontally and on the whole view height vertically,
            // padding included, unlike the bar, which sits inside the padding.
            canvas.drawBitmap(icon,getPaddingLeft() + valueToPixel(entry.getKey()) - icon.getWidth() / 2f, getHeight() / 2f - icon.getHeight() / 2f, paint);
        }

    }

    public void setProgressIcons(CompletionProgressConfig config) {
        // Replaces all icons with ones at values 0, 40, 50 and 100 and takes the config's colours.
        iconMap.clear();
        iconMap.put(0, config.getZeroCompletionIcon());
        iconMap.put(40, config.getFortyCompletionIcon());
        iconMap.put(50, config.getFiftyCompletionIcon());
        iconMap.put(100, config.getHundredCompletionIcon());
        backgroundColor = config.getBackgroundColor();
        progressColor = config.getProgressColor();
        backgroundPaint.setColor(backgroundColor);
        // Keeps the warn colour while progress is below warnThreshold, matching setProgress.
        if (!(warnThreshold > 0 && progress < warnThreshold)) {
            progressPaint.setColor(progressColor);
        }
        invalidate();
    }

    public CompleteDegreeSmallProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setup(context, attrs);
    }
}
