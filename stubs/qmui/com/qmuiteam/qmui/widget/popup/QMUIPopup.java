// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup that shows its content view next to an anchor: above it when it prefers the top
 * ({@link #DIRECTION_TOP}) and there is room, else below it; offsets and a minimum margin from the screen's
 * sides move it.
 */
public class QMUIPopup {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;

    public static final int ANIM_AUTO = 4;

    private final Context mContext;
    private final int mPreferredDirection;
    private final PopupWindow mWindow;
    private View mContentView;
    private int mOffsetX;
    private int mOffsetYWhenTop;
    private int mLeftRightMinMargin;
    private int mAnimStyle = ANIM_AUTO;

    public QMUIPopup(Context context, int preferredDirection) {
        mContext = context;
        mPreferredDirection = preferredDirection;
        mWindow = new PopupWindow(context);
        mWindow.setBackgroundDrawable(new ColorDrawable(0));
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
    }

    public ViewGroup.LayoutParams generateLayoutParam(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    public void setContentView(View contentView) {
        mContentView = contentView;
        mWindow.setContentView(contentView);
    }

    /** A simple popup shows the content view alone, with no arrow pointing at the anchor (the only kind here). */
    public void setSimpleMode(boolean simpleMode) {
    }

    public void setAnimStyle(int animStyle) {
        mAnimStyle = animStyle;
    }

    public void setPositionOffsetX(int offsetX) {
        mOffsetX = offsetX;
    }

    public void setPositionOffsetYWhenTop(int offsetYWhenTop) {
        mOffsetYWhenTop = offsetYWhenTop;
    }

    public void setPopupLeftRightMinMargin(int margin) {
        mLeftRightMinMargin = margin;
    }

    public void setClickOutsideDismiss(boolean dismiss) {
        mWindow.setOutsideTouchable(dismiss);
        mWindow.setFocusable(dismiss);
    }

    public boolean isShowing() {
        return mWindow.isShowing();
    }

    public void dismiss() {
        mWindow.dismiss();
    }

    public void show(View anchor) {
        if (mContentView == null) {
            return;
        }
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth - 2 * mLeftRightMinMargin, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + (anchor.getWidth() - width) / 2 + mOffsetX;
        x = Math.max(mLeftRightMinMargin, Math.min(x, screenWidth - mLeftRightMinMargin - width));
        int y;
        if (mPreferredDirection == DIRECTION_TOP && location[1] - height - mOffsetYWhenTop >= 0) {
            y = location[1] - height - mOffsetYWhenTop;
        } else {
            y = location[1] + anchor.getHeight();
        }
        mWindow.setAnimationStyle(mAnimStyle == ANIM_AUTO ? -1 : android.R.style.Animation_Dialog);
        mWindow.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, x, y);
    }
}
