/*
 * RecyclerView that can block horizontal scrolling, slow its flings, add an over-scroll bounce and
 * run a smooth scroll with a chosen duration. canScrollHorizontally and fling read the scrollable
 * flag, and it is forwarded to a CustomLinearLayoutManager when one is set; vertical scrolling is
 * not gated by it. The bounce lives in overScrollEffect, attached through
 * OverScrollDecoratorHelper and detached when turned off. Fling speed and smooth-scroll duration
 * reach RecyclerView's private members through reflection. When those members are not found, the
 * code logs the failure and then either leaves the setting unchanged or falls back to the public
 * call. Several overrides only delegate to RecyclerView.
 */
package com.tencent.melonteam.basicmodule.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.log.Logger;
import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * 可以控制是否滚动
 * 可以控制滚动速度
 * 可以给到越界效果
 */
public class SpeedFlexibleRecyclerView extends RecyclerView {

    @Nullable
    private FlingListener flingListener;

    @Nullable
    public FlingListener getmOnFlingListener() {
        return flingListener;
    }

    public void setmOnFlingListener(@Nullable FlingListener mOnFlingListener) {
        this.flingListener = mOnFlingListener;
    }

    /**
     * Divides the current maximum fling velocity by 15 and writes it into the private field, so
     * repeated calls compound: a maximum of 8000 becomes 533, then 35. If the field lookup fails,
     * the error is logged and the velocity stays unchanged.
     */
    public void applyFlingVelocityScale() {
        try {
            Field field = RecyclerView.class.getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(this, getMaxFlingVelocity() / 15);
        } catch (Exception e) {
            Logger.debugRaw("SpeedFlexibleRecyclerView", e.getMessage());
        }
    }


    public SpeedFlexibleRecyclerView(Context context) {
        super(context);
    }

    public SpeedFlexibleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedFlexibleRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * scrollable starts true and overScrollable starts false, so a new view scrolls normally with
     * no bounce.
     */
    boolean scrollable = true;
    boolean overScrollable = false;
    private IOverScrollDecor overScrollEffect;

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        // Turning scrolling off detaches and drops the bounce effect. overScrollable is kept, so
        // turning scrolling back on reattaches the bounce in the next step.
        if (!this.scrollable && this.overScrollEffect != null) {
            this.overScrollEffect.detach();

            this.overScrollEffect = null;
        }

        if (this.scrollable && this.overScrollable && this.overScrollEffect == null) {
            // The 1 is what updateOverScroll passes when vertical is false, so a reattached effect
            // uses that orientation whatever an earlier updateOverScroll chose.
            this.overScrollEffect = OverScrollDecoratorHelper.setUpOverScroll(this, 1);
        }

        // Only a CustomLinearLayoutManager receives the flag; with any other layout manager, only
        // the horizontal checks in this class enforce it.
        if (getLayoutManager() instanceof CustomLinearLayoutManager) {
            ((CustomLinearLayoutManager) getLayoutManager()).setScrollEnabled(scrollable);
        }

    }

    /**
     * When enabled, this assigns the result of OverScrollDecoratorHelper.setUpOverScroll on every call, with the vertical flag
     * choosing its argument. When disabled, it detaches and clears the held effect.
     */
    public void updateOverScroll(boolean overScrollable, boolean vertical) {
        if (overScrollable != this.overScrollable) {
            this.overScrollable = overScrollable;
        }

        if (this.overScrollable) {
            this.overScrollEffect = OverScrollDecoratorHelper.setUpOverScroll(this, !vertical ? 1 : 0);
            return;
        }
        if (this.overScrollEffect != null) {
            this.overScrollEffect.detach();
            this.overScrollEffect = null;
        }
    }

    /**
     * Does the same steps as updateOverScroll with vertical set to false, so enabling always sets
     * up the bounce with orientation argument 1.
     */
    public void setOverScrollable(boolean overScrollable) {
        if (overScrollable != this.overScrollable) {
            this.overScrollable = overScrollable;
        }

        if (this.overScrollable) {
            this.overScrollEffect = OverScrollDecoratorHelper.setUpOverScroll(this, 1);
            return;
        }
        if (this.overScrollEffect != null) {
            this.overScrollEffect.detach();
            this.overScrollEffect = null;
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reports no horizontal scroll at all while scrollable is false, whatever the content
        // extent.
        return scrollable && super.canScrollHorizontally(direction);
    }

    /**
     * 通过反射指定ViewFlinger的滚动Duration
     */
    public void smoothScrollByReflect(int dx, int dy, int duration) {
        // The field and the ViewFlinger method are looked up by name on every call, with the
        // duration passed as the third int.
        try {
            Field viewFlingerField = RecyclerView.class.getDeclaredField("mViewFlinger");
            viewFlingerField.setAccessible(true);

            Object viewFlinger = viewFlingerField.get(this);

            Class<?> ViewFlingerClass = Class.forName("androidx.recyclerview.widget.RecyclerView$ViewFlinger");
            Method scrollMethod = ViewFlingerClass.getDeclaredMethod("smoothScrollBy", int.class, int.class, int.class);

            scrollMethod.setAccessible(true);
            scrollMethod.invoke(viewFlinger, dx, dy, duration);

        } catch (NoSuchFieldException e) {
            Logger.debugRaw("SpeedFlexibleRecyclerView", e.getMessage());
            super.smoothScrollBy(dx, dy);
        } catch (ClassNotFoundException e) {
            Logger.debugRaw("SpeedFlexibleRecyclerView", e.getMessage());
            super.smoothScrollBy(dx, dy);
        } catch (NoSuchMethodException e) {
            Logger.debugRaw("SpeedFlexibleRecyclerView", e.getMessage());
            super.smoothScrollBy(dx, dy);
        } catch (IllegalAccessException e) {
            Logger.debugRaw("SpeedFlexibleRecyclerView", e.getMessage());
            super.smoothScrollBy(dx, dy);
        } catch (InvocationTargetException e) {
            Logger.debugRaw("SpeedFlexibleRecyclerView", e.getMessage());
            super.smoothScrollBy(dx, dy);
        }
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    @Nullable
    @Override
    public View findChildViewUnder(float x, float y) {
        return super.findChildViewUnder(x, y);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Without a layout manager there is no axis to fling along, so nothing is dispatched.
        if (getLayoutManager() == null) {
            return false;
        }
        // Only horizontal velocity is gated by scrollable; vertical velocity depends solely on the
        // layout manager.
        boolean canScrollX = scrollable && getLayoutManager().canScrollHorizontally();
        boolean canScrollY = getLayoutManager().canScrollVertically();
        // Speeds below the minimum count as none: with a minimum of 50, velocityX 30 becomes 0
        // while velocityY 400 is kept.
        if (!canScrollX || Math.abs(velocityX) < getMinFlingVelocity()) {
            velocityX = 0;
        }

        if (!canScrollY || Math.abs(velocityY) < getMinFlingVelocity()) {
            velocityY = 0;
        }

        // Returning early when both are zero keeps the listener from seeing a fling that would
        // move nothing.
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }

        FlingListener mOnFlingListener = flingListener;
        // A listener returning true consumes the fling and RecyclerView's own fling never runs.
        // The listener receives the filtered velocities, not the raw ones.
        if (mOnFlingListener != null && mOnFlingListener.onFling(velocityX, velocityY)) {
            return true;
        }

        // super.fling receives the already filtered values, so a blocked axis stays at 0 there as
        // well.
        return super.fling(velocityX, velocityY);
    }

    @Override
    public ViewHolder getChildViewHolder(View child) {
        return super.getChildViewHolder(child);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        int count = getChildCount();

        int idx = 0;
        for (; idx < count; idx++) {
            if (getChildAt(idx) == child) {
                break;
            }
        }
        super.requestChildFocus(child, focused);
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        return super.requestChildRectangleOnScreen(child, rect, immediate);
    }

    @Override
    public void smoothScrollBy(int dx, int dy, @Nullable Interpolator interpolator) {
        super.smoothScrollBy(dx, dy, interpolator);
    }

    /**
     * Registered through setmOnFlingListener and consulted for each fling that survives the
     * velocity filtering.
     */
    public static abstract class FlingListener {
        /**
         * @return true if the listener has consumed the event, false otherwise.
         */
        public abstract boolean onFling(int velocityX, int velocityY);
    }
}
