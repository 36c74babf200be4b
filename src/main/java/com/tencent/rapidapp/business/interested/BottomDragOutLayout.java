/*
 * A vertically draggable layout whose child with id content can be dragged downward and then
 * either dismissed or snapped back, with a click path for taps outside the white_bg area. A
 * ViewDragHelper receives touch events through onInterceptTouchEvent and onTouchEvent and animates
 * the release through computeScroll. While the content moves, the helper's callback fades the view
 * with id background and notifies a CloseListener once the content's top reaches two thirds of the
 * screen height. The originalTop and currentTop fields are shared between the callback methods:
 * originalTop is set when a drag is captured and currentTop on every position change.
 */
package com.tencent.rapidapp.business.interested;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;

public class BottomDragOutLayout extends RelativeLayout {
    private static final String TAG = "BottomDragOutLayout";
    private ViewDragHelper dragHelper;
    private int originalTop;
    private int currentTop;

    public BottomDragOutLayout(Context context) {
        this(context, null);
    }

    public BottomDragOutLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomDragOutLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    /**
     * Both distances are converted from dp, so on a density-2 screen closeDistance is 160 px and
     * flingVelocity is 600 px per second.
     */
    private void initDragHelper() {
        final int closeDistance = QMUIDisplayHelper.dp2px(getContext(), 80);
        final int flingVelocity = QMUIDisplayHelper.dp2px(getContext(), 300);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                Log.d(TAG, "clampViewPositionVertical: " + top + ", " + dy);
                // Only the lower bound is clamped, so the content can move down freely but never
                // above the parent's top edge.
                return Math.max(top, 0);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                // Stored for onViewReleased, which reads the last reported position rather than
                // the released child's own top.
                currentTop = top;
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                int threshold = screenHeight * 2 / 3;
                View bg = findViewById(R.id.background);
                if (bg != null) {
                    // Alpha falls linearly with the distance dragged: on a 1920 px tall screen the
                    // threshold is 1280, so content 640 px below originalTop gives alpha 1 -
                    // 640/1280 = 0.5.
                    bg.setAlpha(1 - (float) (currentTop - originalTop) / threshold);
                }
                if (top >= threshold) {
                    if (closeListener != null) {
                        closeListener.onClose();
                    }
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                Log.d(TAG, "onViewReleased: " + xvel + ", " + yvel);
                // The && binds tighter than ||. A downward fling faster than flingVelocity always
                // closes. Otherwise the content closes when its absolute top is past closeDistance
                // and it is not flung upward faster than flingVelocity. With the density-2
                // numbers, a release at top 200 with yvel -100 closes, while yvel -700 snaps back.
                boolean needClose = yvel > flingVelocity || currentTop > closeDistance && yvel > -flingVelocity;
                if (needClose) {
                    int threshold = getResources().getDisplayMetrics().heightPixels * 2 / 3;
                    // Settling onto the two-thirds line makes onViewPositionChanged see top >=
                    // threshold, which is what triggers the close listener.
                    dragHelper.settleCapturedViewAt(releasedChild.getLeft(), threshold);
                } else {
                    dragHelper.settleCapturedViewAt(releasedChild.getLeft(), originalTop);
                }
                invalidate();
            }

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                Log.d(TAG, "tryCaptureView: " + child);
                // Only the content child is draggable. Recording its top here gives both the
                // snap-back target and the zero point for the alpha fade.
                if (child.getId() == com.tencent.lovelyvoice.R.id.content) {
                    originalTop = child.getTop();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame advances the settle animation started in onViewReleased. Without this
        // override the released view would not move.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps this view as the target for the rest of the gesture, so the helper
        // receives every move and up event.
        return true;
    }

    private CloseListener closeListener;

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setOnTouchListener(new OnTouchListener() {
            long downTime;
            int pointerId;
            float downX;
            float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        // The first pointer's id is recorded so that the up event is measured
                        // against the same finger even if its index changes.
                        downTime = SystemClock.uptimeMillis();
                        pointerId = event.getPointerId(0);
                        downX = event.getX(0);
                        downY = event.getY(0);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        final int upPointerIndex = event.findPointerIndex(pointerId);
                        if (upPointerIndex >= 0) {
                            float upX = event.getX(upPointerIndex);
                            float upY = event.getY(upPointerIndex);
                            View content = findViewById(R.id.white_bg);
                            // A tap counts only if the finger moved less than touchSlop on both
                            // axes, went down above white_bg's top, and was released within 200
                            // ms. Drags and long presses are therefore never treated as clicks.
                            if (content != null &&
                                    Math.abs(upX - downX) < touchSlop &&
                                    Math.abs(upY - downY) < touchSlop &&
                                    downY < content.getTop() &&
                                    SystemClock.uptimeMillis() - downTime < 200L) {
                                Log.d(TAG, "Root onClick: ");
                                listener.onClick(BottomDragOutLayout.this);
                            }
                        }
                    }
                    break;
                }
                // Returning false lets the same events continue to onTouchEvent, so tap detection
                // and dragging run side by side.
                return false;
            }
        });
    }

    interface CloseListener {
        void onClose();
    }
}
