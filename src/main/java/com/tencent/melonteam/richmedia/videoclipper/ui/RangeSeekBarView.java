/*
 * Touch drives the state. ACTION_DOWN picks the thumb nearest the finger, later moves change only
 * that thumb's value, and ACTION_UP or ACTION_CANCEL lets go of it. valueToX and xToValue convert
 * between milliseconds and pixels for touch and drawing, and onDraw shades what lies outside the
 * selection.
 */
package com.tencent.melonteam.richmedia.videoclipper.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.richmedia.videoclipper.util.Dimens;

/**
 * The clipper's range bar over the frame strip: two thumbs that select [min, max] out of the
 * window [absoluteMin, absoluteMax] (milliseconds), at least minShootTime apart. The bar spans
 * Dimens.SEEKBAR_WIDTH between Dimens.PADDING on each side. The listener hears the range with the
 * touch's action (MotionEvent.ACTION_DOWN, ACTION_UP or ACTION_MOVE) as its change type; while
 * dragging only when notifyWhileDragging is set.
 */
public class RangeSeekBarView extends View {

    public enum Thumb {
        MIN, MAX
    }

    public interface RangeChangeListener {
        void onRangeChanged(RangeSeekBarView rangeSeekBarView, long leftValue, long rightValue, int changeType,
                            boolean isMin, Thumb pressedThumb);
    }

    private final long absoluteMin;
    private final long absoluteMax;
    private long selectedMin;
    private long selectedMax;
    private long minShootTime;
    private boolean notifyWhileDragging;
    private RangeChangeListener listener;
    private Thumb pressedThumb;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int thumbWidth;

    public RangeSeekBarView(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        this.selectedMin = absoluteMin;
        this.selectedMax = absoluteMax;
        // A third of the padding, but never under one pixel.
        thumbWidth = Math.max(1, Dimens.PADDING / 3);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public long getSelectedMinValue() {
        return selectedMin;
    }

    public long getSelectedMaxValue() {
        return selectedMax;
    }

    public void setSelectedMinValue(long value) {
        // Kept within [absoluteMin, selectedMax]; unlike a drag, this does not apply minShootTime.
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    public void setMinShootTime(long minShootTime) {
        this.minShootTime = minShootTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    private float valueToX(long value) {
        long range = Math.max(1, absoluteMax - absoluteMin);
        // The range is at least 1, so an empty window does not divide by zero. With PADDING 100,
        // SEEKBAR_WIDTH 800 and a window of 0 to 10000, value 2500 lies at x 300.
        return Dimens.PADDING + (value - absoluteMin) * 1f * Dimens.SEEKBAR_WIDTH / range;
    }

    private long xToValue(float x) {
        // Touches off the bar clamp to its ends; with the sizes above, x 50 gives absoluteMin and
        // x 950 gives absoluteMax.
        float ratio = Math.max(0f, Math.min(1f, (x - Dimens.PADDING) / Dimens.SEEKBAR_WIDTH));
        return absoluteMin + (long) (ratio * (absoluteMax - absoluteMin));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX();
        if (action == MotionEvent.ACTION_DOWN) {
            // Ties go to MIN, so when both thumbs sit at one spot a press moves the left one.
            pressedThumb = Math.abs(x - valueToX(selectedMin)) <= Math.abs(x - valueToX(selectedMax)) ? Thumb.MIN : Thumb.MAX;
            notifyChange(action);
            return true;
        }
        // Moves with no pressed thumb, such as those after a cancel, are not handled.
        if (pressedThumb == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            long value = xToValue(x);
            if (pressedThumb == Thumb.MIN) {
                // The thumb is kept minShootTime before the other; the window bound is applied
                // last, so it wins when the two clash.
                selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax - minShootTime));
            } else {
                selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + minShootTime));
            }
            invalidate();
            // Drags report only with notifyWhileDragging. A release always reports, before the
            // thumb is cleared, so the listener still sees which thumb moved.
            if (action == MotionEvent.ACTION_UP || notifyWhileDragging) {
                notifyChange(action);
            }
            if (action == MotionEvent.ACTION_UP) {
                pressedThumb = null;
            }
            return true;
        }
        // A cancel lets go of the thumb without reporting.
        if (action == MotionEvent.ACTION_CANCEL) {
            pressedThumb = null;
        }
        // Other actions, such as extra pointers, are consumed without change.
        return true;
    }

    private void notifyChange(int action) {
        if (listener != null) {
            listener.onRangeChanged(this, selectedMin, selectedMax, action, pressedThumb == Thumb.MIN, pressedThumb);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = valueToX(selectedMin);
        float right = valueToX(selectedMax);
        // Everything outside the selection is covered with translucent black.
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.WHITE);
        // The thumbs sit outside the selection: the left one ends at the min edge, and the right
        // one starts at the max edge.
        canvas.drawRect(left - thumbWidth, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, right + thumbWidth, getHeight(), paint);
    }
}
