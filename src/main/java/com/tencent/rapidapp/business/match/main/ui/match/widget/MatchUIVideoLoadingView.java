/*
 * Shows a white circular spinner as an image view, animating only while the view is attached to a
 * window. Each constructor routes to init, which builds one CircularProgressDrawable, sizes it in
 * dp and installs it as the image drawable.
 */
package com.tencent.rapidapp.business.match.main.ui.match.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.tencent.lovelyvoice.R;

public class MatchUIVideoLoadingView extends AppCompatImageView {
    CircularProgressDrawable progressDrawable = null;
    public MatchUIVideoLoadingView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MatchUIVideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MatchUIVideoLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Arguments are in dp and scaled by screen density, e.g. at density 3 a radius of 20 becomes
     * 60 px and a stroke of 2 becomes 6 px.
     */
    private void configureProgress(CircularProgressDrawable progressDrawable, float r, float wth,
                                   float ah, float aw) {
        Resources res = getResources();
        float scale = res.getDisplayMetrics().density;
        progressDrawable.setStrokeWidth(wth * scale);
        progressDrawable.setCenterRadius(r * scale);
        progressDrawable.setArrowDimensions(ah * scale, aw * scale);
        progressDrawable.invalidateSelf();
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.setArrowScale(1f);
        configureProgress(progressDrawable, 20, 2, 10, 10);
        // SRC_IN keeps the drawable's shape but replaces its color with the white resource.
        progressDrawable.setColorFilter(getResources().getColor(R.color.qmui_config_color_white), PorterDuff.Mode.SRC_IN);
        setImageDrawable(progressDrawable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starting on attach and stopping on detach keeps the animation from running while the
        // view is off screen.
        progressDrawable.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        progressDrawable.stop();
    }
}
