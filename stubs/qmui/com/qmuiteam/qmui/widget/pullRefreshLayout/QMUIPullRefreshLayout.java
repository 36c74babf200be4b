// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;

/**
 * Pull to refresh: its content (its first child) follows a downward pull when it is scrolled to the top;
 * let go past the threshold, the content stays a little down with a spinner above it and
 * {@link OnPullListener#onRefresh} runs, until {@link #finishRefresh} puts it back.
 */
public class QMUIPullRefreshLayout extends ViewGroup {
    private static final int REFRESH_OFFSET_DP = 64;
    private static final float DRAG_RATE = 0.5f;

    public interface OnPullListener {
        void onMoveTarget(int offset);

        void onMoveRefreshView(int offset);

        void onRefresh();
    }

    private final QMUILoadingView mRefreshView;
    private final int mTouchSlop;
    private final int mRefreshOffset;
    private View mTarget;
    private OnPullListener mListener;
    private int mTargetOffset;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;

    public QMUIPullRefreshLayout(Context context) {
        this(context, null);
    }

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshOffset = QMUIDisplayHelper.dp2px(context, REFRESH_OFFSET_DP);
        mRefreshView = new QMUILoadingView(context);
        mRefreshView.setVisibility(GONE);
        addView(mRefreshView);
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    /**
     * The content snaps straight back to the top here, whereas QMUI scrolls it back with an
     * animation.
     */
    public void finishRefresh() {
        mRefreshing = false;
        mRefreshView.setVisibility(GONE);
        moveTargetTo(0);
    }

    private View target() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != mRefreshView) {
                    mTarget = getChildAt(i);
                    break;
                }
            }
        }
        return mTarget;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View target = target();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        measureChild(mRefreshView, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = target();
        int left = getPaddingLeft();
        int top = getPaddingTop() + mTargetOffset;
        if (target != null) {
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        int refreshLeft = (getWidth() - mRefreshView.getMeasuredWidth()) / 2;
        int refreshTop = getPaddingTop() + (mRefreshOffset - mRefreshView.getMeasuredHeight()) / 2;
        mRefreshView.layout(refreshLeft, refreshTop, refreshLeft + mRefreshView.getMeasuredWidth(),
                refreshTop + mRefreshView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = target();
        if (!isEnabled() || mRefreshing || target == null || target.canScrollVertically(-1)) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTargetTo((int) Math.max(0, (ev.getY() - mDownY) * DRAG_RATE));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mTargetOffset >= mRefreshOffset) {
                    mRefreshing = true;
                    moveTargetTo(mRefreshOffset);
                    mRefreshView.setVisibility(VISIBLE);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else {
                    moveTargetTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTargetTo(int offset) {
        View target = target();
        if (target == null || offset == mTargetOffset) {
            return;
        }
        target.offsetTopAndBottom(offset - mTargetOffset);
        mTargetOffset = offset;
        if (mListener != null) {
            // Both listener calls get the content's offset in this stub; QMUI moves the spinner on
            // its own path and passes that spinner offset to onMoveRefreshView.
            mListener.onMoveTarget(offset);
            mListener.onMoveRefreshView(offset);
        }
    }
}
