/*
 * RelativeLayout that lets the user drag its child with id content up and down and, on release,
 * settles it either at restTop or at bottomPosition. The drag bounds come from the child's
 * position the first time it is captured, or from slideTo. A ViewDragHelper is fed the touches,
 * computeScroll runs each settle animation, and onLayout puts the child back at the last settled
 * top so a relayout does not reset it.
 */
package com.tencent.rapidapp.base.uibase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;

public class DragOutLayout extends RelativeLayout {

    private static final String TAG = "DragOutLayout";

    private ViewDragHelper dragHelper;
    private View contentView;
    public static final int MARGIN_DP = 30;
    private int maxTop;

    private int restTop; // 恢复位置 top
    private int bottomPosition;
    private int minTop;
    /**
     * 0 means nothing has settled yet, and onLayout then leaves the child where RelativeLayout
     * placed it.
     */
    private int settledTop = 0;


    public DragOutLayout(Context context) {
        this(context, null);
    }

    public DragOutLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragOutLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    /**
     * The drag range is [bottomPosition - margin, restTop + margin], and bottomPosition never lies
     * below restTop. Example with a 90 px margin and a 2400 px screen: top 1500 and height 1200
     * give bottomPosition min(1290, 1500) = 1290, minTop 1200 and maxTop 1590; with height 900,
     * bottomPosition is min(1590, 1500) = 1500.
     */
    private void updateBounds(int top, int height) {
        restTop = top;
        maxTop = restTop + QMUIDisplayHelper.dp2px(getContext(), MARGIN_DP);
        bottomPosition = QMUIDisplayHelper.getScreenHeight(getContext()) + QMUIDisplayHelper.dp2px(getContext(), MARGIN_DP) - height;
        bottomPosition = Math.min(bottomPosition, restTop);
        minTop = bottomPosition - QMUIDisplayHelper.dp2px(getContext(), MARGIN_DP);
    }

    /**
     * Looks up the child itself so it works before any drag. The target becomes the new restTop,
     * and settledTop is set at once, so a relayout during the slide jumps to the target.
     */
    public void slideTo(int top) {
        contentView = findViewById(R.id.content);
        if (contentView == null) {
            return;
        }
        updateBounds(top, contentView.getHeight());
        dragHelper.smoothSlideViewTo(contentView, 0, top);
        settledTop = top;
    }

    private void initDragHelper() {
        QMUIDisplayHelper.dp2px(getContext(), 80);
        int minFlingVelocity = QMUIDisplayHelper.dp2px(getContext(), 300);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                if (child.getId() == R.id.content) {
                    contentView = child;
                    // restTop 0 is read as "bounds not set". A rest position that really is 0 is
                    // therefore recomputed on every capture.
                    if (restTop == 0) {
                        updateBounds(child.getTop(), child.getHeight());
                    }
                    return true;
                }
                return false;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // Keeps the child inside [minTop, maxTop] while it is dragged.
                return Math.min(maxTop, Math.max(top, minTop));
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
            }


            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
                boolean slideToTop;
                // yvel is positive downward, so a slow release and any upward fling both count as
                // below 300 dp/s.
                slideToTop = yvel < minFlingVelocity ? true : false;
                boolean positionTopIsBlow = releasedChild.getTop() <= restTop;
                int toTop = resolveSettleTop(slideToTop, positionTopIsBlow);
                dragHelper.settleCapturedViewAt(releasedChild.getLeft(), toTop);
                settledTop = toTop;
                invalidate();
            }
        });
    }

    private int resolveSettleTop(boolean slideToBottom, boolean positionTopIsBlow) {
        // bottomPosition is chosen only when the release is slower than the fling threshold and
        // the child's top is at or above restTop; every other release goes back to restTop.
        boolean needHide = slideToBottom && positionTopIsBlow;
        if (needHide) {
            return bottomPosition;
        } else {
            return restTop;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Passing true defers the callbacks, and invalidate is called again each frame until the
        // settle finishes.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always returns false, so children still get their touches. Drag tracking relies on
        // events passing through this method.
        dragHelper.processTouchEvent(ev);
        return false;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Without this, a layout pass would put the child back at RelativeLayout's own position.
        if (contentView != null && settledTop != 0) {
            contentView.layout(contentView.getLeft(), settledTop, contentView.getRight(), settledTop + contentView.getHeight());
        }
    }
}
