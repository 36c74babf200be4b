/*
 * Draws a progress bar driven by a ProgressController: each onDraw reads the controller's pixel
 * progress, alpha and phase, and paints a background plus a progress drawable whose right edge
 * sits at that progress. The bar uses either two skin drawables loaded on first draw or, after
 * setCustomColor, semi-transparent colour drawables with a white outline. setController links both
 * sides, and layout passes the view width to the controller as its maximum.
 */
package com.tencent.rapidapp.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class WebViewProgressBar extends View {

    private ProgressController controller;

    private Drawable backgroundDrawable;
    private Drawable progressDrawable;
    private Drawable outlineDrawable = null;

    private boolean alphaEnabled = true;

    public WebViewProgressBar(Context context) {
        super(context);
    }

    public WebViewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Phase 6 is STATE_FINISHED, when nothing is drawn.
        if (this.controller == null || this.controller.getPhase() == 6) {
            return;
        }

        // 绘制自定义Progress Drawable
        if (outlineDrawable != null && progressDrawable != null) {
            int right = (int)controller.getDisplayProgress();
            int left = 0;
            // When progress is narrower than the drawable, the drawable is shifted left so only
            // its right part shows: with width 100 and progress 30, the bounds become -70 to 30.
            if (right < progressDrawable.getIntrinsicWidth()) {
                left = right - progressDrawable.getIntrinsicWidth();
                right = progressDrawable.getIntrinsicWidth();
            }
            right = left + right;
            // Outline and background are only drawn once progress is past 0.
            if (right > 0) {
                outlineDrawable.setBounds(0, 0, getWidth(), getHeight());
                outlineDrawable.draw(canvas);
                if (backgroundDrawable != null) {
                    backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
                    backgroundDrawable.draw(canvas);
                }
            }
            progressDrawable.setBounds(left, 0, right, getHeight());
            progressDrawable.draw(canvas);
            return;
        }

        // 绘制背景
        if (backgroundDrawable == null) {
            backgroundDrawable = getContext().getResources().getDrawable(R.drawable.skin_custom_progress_bg);
        }
        backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
        backgroundDrawable.draw(canvas);

        // 绘制前景
        if (progressDrawable == null) {
            progressDrawable = getContext().getResources().getDrawable(R.drawable.skin_custom_progress_loading);
        }

        int right = (int)controller.getDisplayProgress();
        if (alphaEnabled) {
            // Applies the controller's fade; setCustomColor turns alphaEnabled off, which skips
            // it.
            progressDrawable.setAlpha(controller.getAlpha());
        }

        int left = 0;
        if (right < progressDrawable.getIntrinsicWidth()) {
            left = right - progressDrawable.getIntrinsicWidth();
            right = progressDrawable.getIntrinsicWidth();
        }

        progressDrawable.setBounds(left, 0, left + right, getHeight());
        progressDrawable.draw(canvas);
    }
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (controller != null) {
            // Keeps the controller's maxValue equal to the width so displayProgress is in pixels.
            controller.setMaxValue(getWidth());
        }
    }

    /**
     * 重置进度条的样式等属性
     */
    public void reset(){
        // Nulling the drawables makes the next onDraw reload the skin resources.
        backgroundDrawable = null;
        progressDrawable = null;
        outlineDrawable = null;
        alphaEnabled = true;
    }

    public void setController(ProgressController controller) {
        // Detaching the old controller first stops it from invalidating this view.
        if (this.controller == controller) {
            return;
        }

        if (this.controller != null) {
            this.controller.setProgressBar(null);
        }

        this.controller = controller;

        if (this.controller != null) {
            this.controller.setProgressBar(this);
            // Width is 0 before the first layout; onLayout then supplies the real value.
            this.controller.setMaxValue(getWidth());
        }

        invalidate();
    }

    /**
     * 不指定drawable resource, 使用颜色动态创建Progress Drawable。
     */
    public void setCustomColor(int color) {
        // 外边框使用白色
        outlineDrawable = new ColorDrawable(Color.WHITE);
        // Masking clears the top alpha bit, so an opaque 0xFF alpha becomes 0x7F and alphas below
        // 0x80 stay unchanged.
        backgroundDrawable = new ColorDrawable(color & 0x7fffffff);     // 创建背景的Drawable
        progressDrawable = new ColorDrawable(color & 0x7fffffff);       // 创建进度信息表现用的Drawable
        alphaEnabled = false;
    }
}
