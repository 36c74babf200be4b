// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * A top bar: a title (or a custom view) in the middle, buttons and views added from the left edge and from
 * the right edge; a long title ends with an ellipsis between them. It is 56dp high below its top padding unless
 * its layout gives it a height.
 */
public class QMUITopBarLayout extends FrameLayout {
    private static final int BAR_HEIGHT_DP = 56;
    private static final int ITEM_PADDING_DP = 12;

    private final RelativeLayout mBar;
    private TextView mTitleView;
    private View mCenterView;
    private int mLeftLastViewId;
    private int mRightLastViewId;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // XML attributes are ignored here, unlike QMUI, whose top bar takes its height, its title
        // size and colour, and its button look from them.
        super(context, attrs, defStyleAttr);
        mBar = new RelativeLayout(context);
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The 56dp height is fixed in this stub; in QMUI it comes from the qmui_topbar_height
            // theme attribute.
            int height = QMUIDisplayHelper.dp2px(getContext(), BAR_HEIGHT_DP) + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTitleView != null) {
            // The title stays centred between the side items: as far from each edge as the wider side.
            int side = Math.max(sideWidth(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.RIGHT_OF),
                    sideWidth(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.LEFT_OF));
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTitleView.getLayoutParams();
            if (lp.leftMargin != side || lp.rightMargin != side) {
                lp.leftMargin = side;
                lp.rightMargin = side;
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    private int sideWidth(int firstRule, int nextRule) {
        int width = 0;
        for (int i = 0; i < mBar.getChildCount(); i++) {
            View child = mBar.getChildAt(i);
            int[] rules = ((RelativeLayout.LayoutParams) child.getLayoutParams()).getRules();
            if (child != mTitleView && child.getVisibility() != View.GONE && (rules[firstRule] != 0 || rules[nextRule] != 0)) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    public TextView setTitle(int resId) {
        return setTitle(getContext().getString(resId));
    }

    /**
     * QMUI can also set a subtitle under the title; this stub has none.
     */
    public TextView setTitle(String title) {
        if (mTitleView == null) {
            mTitleView = new TextView(getContext());
            mTitleView.setGravity(Gravity.CENTER);
            mTitleView.setSingleLine(true);
            mTitleView.setEllipsize(TextUtils.TruncateAt.END);
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            mTitleView.setTextColor(getResources().getColor(R.color.qmui_config_color_black));
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            mBar.addView(mTitleView, lp);
        }
        mTitleView.setText(title);
        mTitleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        return mTitleView;
    }

    /** Colours the title, once one is set. */
    public void setTitleTextColor(int color) {
        if (mTitleView != null) {
            mTitleView.setTextColor(color);
        }
    }

    public void setCenterView(View view) {
        if (mCenterView == view) {
            return;
        }
        if (mCenterView != null) {
            mBar.removeView(mCenterView);
        }
        mCenterView = view;
        // The view keeps the size its own RelativeLayout.LayoutParams give; without them it wraps its content.
        RelativeLayout.LayoutParams lp = view.getLayoutParams() instanceof RelativeLayout.LayoutParams
                ? (RelativeLayout.LayoutParams) view.getLayoutParams()
                : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mBar.addView(view, lp);
    }

    public void removeCenterViewAndTitleView() {
        if (mTitleView != null) {
            mBar.removeView(mTitleView);
            mTitleView = null;
        }
        if (mCenterView != null) {
            mBar.removeView(mCenterView);
            mCenterView = null;
        }
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        return addLeftImageButton(R.drawable.qmui_icon_topbar_back, R.id.qmui_topbar_item_left_back);
    }

    /**
     * Private in this stub; QMUI makes addLeftImageButton public.
     */
    private QMUIAlphaImageButton addLeftImageButton(int drawableResId, int viewId) {
        QMUIAlphaImageButton button = imageButton(drawableResId);
        addLeftView(button, viewId, itemLayoutParams());
        return button;
    }

    public Button addLeftTextButton(String text, int viewId) {
        Button button = textButton(text);
        addLeftView(button, viewId, itemLayoutParams());
        return button;
    }

    public QMUIAlphaImageButton addRightImageButton(int drawableResId, int viewId) {
        QMUIAlphaImageButton button = imageButton(drawableResId);
        addRightView(button, viewId, itemLayoutParams());
        return button;
    }

    public Button addRightTextButton(String text, int viewId) {
        Button button = textButton(text);
        addRightView(button, viewId, itemLayoutParams());
        return button;
    }

    public Button addRightTextButton(int stringResId, int viewId) {
        return addRightTextButton(getContext().getString(stringResId), viewId);
    }

    /**
     * Private in this stub, while QMUI offers addLeftView publicly, like addRightView.
     */
    private void addLeftView(View view, int viewId, RelativeLayout.LayoutParams layoutParams) {
        if (mLeftLastViewId == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, mLeftLastViewId);
        }
        view.setId(viewId);
        mLeftLastViewId = viewId;
        mBar.addView(view, layoutParams);
    }

    public void addRightView(View view, int viewId, RelativeLayout.LayoutParams layoutParams) {
        if (mRightLastViewId == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            layoutParams.addRule(RelativeLayout.LEFT_OF, mRightLastViewId);
        }
        view.setId(viewId);
        mRightLastViewId = viewId;
        mBar.addView(view, layoutParams);
    }

    public void removeAllLeftViews() {
        removeSideViews(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.RIGHT_OF);
        mLeftLastViewId = 0;
    }

    public void removeAllRightViews() {
        removeSideViews(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.LEFT_OF);
        mRightLastViewId = 0;
    }

    /** Sets the alpha (0 to 255) of the bar's background. */
    public void setBackgroundAlpha(int alpha) {
        Drawable background = getBackground();
        if (background != null) {
            background.mutate().setAlpha(alpha);
        }
    }

    private void removeSideViews(int firstRule, int nextRule) {
        for (int i = mBar.getChildCount() - 1; i >= 0; i--) {
            View child = mBar.getChildAt(i);
            int[] rules = ((RelativeLayout.LayoutParams) child.getLayoutParams()).getRules();
            if (child != mTitleView && child != mCenterView && (rules[firstRule] != 0 || rules[nextRule] != 0)) {
                mBar.removeViewAt(i);
            }
        }
    }

    private RelativeLayout.LayoutParams itemLayoutParams() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        return lp;
    }

    /**
     * The padding and look are fixed here; QMUI takes the image button's width and padding from
     * theme attributes.
     */
    private QMUIAlphaImageButton imageButton(int drawableResId) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setBackgroundColor(0);
        button.setImageResource(drawableResId);
        int padding = QMUIDisplayHelper.dp2px(getContext(), ITEM_PADDING_DP);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    /**
     * The text size, blue colour and padding are fixed here; QMUI takes them from theme
     * attributes.
     */
    private Button textButton(String text) {
        Button button = new Button(getContext());
        button.setBackgroundColor(0);
        button.setAllCaps(false);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(getResources().getColor(R.color.qmui_config_color_blue));
        int padding = QMUIDisplayHelper.dp2px(getContext(), ITEM_PADDING_DP);
        button.setPadding(padding, 0, padding, 0);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        return button;
    }
}
