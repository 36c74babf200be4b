/*
 * Sizes a ViewPager's height to its first child rather than to the full height it is offered:
 * onMeasure first lets ViewPager measure as usual, then measures child 0 with the same specs and
 * replaces only the measured height with the value from measureHeight.
 */
package com.tencent.rapidapp.business.user.friendrequest.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class WishAutoHeightViewPager extends ViewPager {
    public WishAutoHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public WishAutoHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns a height spec into a height: under EXACTLY it returns the spec size; otherwise it
     * returns the view's measured height, or 0 when there is no view, capped at the spec size
     * under AT_MOST. For example, AT_MOST 500 with a 620px child gives 500.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            result = view == null ? 0 : view.getMeasuredHeight();
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        } else {
            result = size;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View firstView = getChildAt(0);
        if (firstView != null) {
            // 计算第一个页面的view
            firstView.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int viewHeight = measureHeight(heightMeasureSpec, firstView);
        // The width stays as super.onMeasure computed it; only the height changes.
        setMeasuredDimension(getMeasuredWidth(), viewHeight);

    }
}
