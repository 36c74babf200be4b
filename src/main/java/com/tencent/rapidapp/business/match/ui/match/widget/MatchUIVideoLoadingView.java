/*
 * Shows an indeterminate loading spinner as an image view, using a white-tinted circular progress
 * drawable whose sizes are given in dp. All three constructors build the drawable the same way.
 * The animation starts when the view is attached to a window and stops when it is detached.
 */
package com.tencent.rapidapp.business.match.ui.match.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.widget.CircularProgressDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.tencent.lovelyvoice.R;

public class MatchUIVideoLoadingView extends AppCompatImageView {

    /**
     * Created in initView from every constructor, so the attach and detach callbacks can use it
     * without a null check.
     */
    CircularProgressDrawable progressDrawable = null;

    public MatchUIVideoLoadingView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public MatchUIVideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public MatchUIVideoLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }


    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.setArrowScale(1.0f);
        // Radius 20 dp, stroke 2 dp, arrow 10 x 10 dp. These are converted to pixels inside
        // applyProgressStyle.
        applyProgressStyle(progressDrawable, 20.0f, 2.0f, 10f, 10f);
        // SRC_IN keeps the drawable's shape and replaces its colour with the white resource
        // colour.
        progressDrawable.setColorFilter(getResources().getColor(R.color.qmui_config_color_white), PorterDuff.Mode.SRC_IN);
        setImageDrawable(progressDrawable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animation runs only while attached, and onDetachedFromWindow stops it again.
        progressDrawable.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        progressDrawable.stop();
    }

    private void applyProgressStyle(
            CircularProgressDrawable progress,
            float radius,
            float width,
            float arrowWidth,
            float arrowHeight) {
        // Scales each dp value by screen density. At density 3.0 the stroke becomes 6 px, the
        // radius 60 px and the arrow 30 x 30 px.
        final float density = getResources().getDisplayMetrics().density;
        progress.setStrokeWidth(width * density);
        progress.setCenterRadius(radius * density);
        progress.setArrowDimensions(arrowWidth * density, arrowHeight * density);
        progress.invalidateSelf();
    }

}
