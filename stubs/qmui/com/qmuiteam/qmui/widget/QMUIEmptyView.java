// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.R;

/** A placeholder for an empty or loading page: a spinner while loading, and a title under it. */
public class QMUIEmptyView extends FrameLayout {
    private final QMUILoadingView mLoadingView;
    private final TextView mTitleView;

    public QMUIEmptyView(Context context) {
        this(context, null);
    }

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        mLoadingView = new QMUILoadingView(context);
        mLoadingView.setVisibility(GONE);
        column.addView(mLoadingView);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleView.setTextColor(getResources().getColor(R.color.qmui_config_color_gray));
        mTitleView.setVisibility(GONE);
        column.addView(mTitleView);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitleText(String text) {
        mTitleView.setText(text);
        mTitleView.setVisibility(text != null ? VISIBLE : GONE);
    }

    /** Shows the view, with the spinner while loading. */
    public void show(boolean loading) {
        mLoadingView.setVisibility(loading ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }
}
