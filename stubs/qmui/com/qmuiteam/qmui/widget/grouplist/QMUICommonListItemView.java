// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget.grouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * A row of a {@link QMUIGroupListView}: a title (and a detail under it, or beside it) at the left, and at the
 * right its accessory: nothing, a chevron, a switch or custom views.
 */
public class QMUICommonListItemView extends RelativeLayout {
    public static final int ACCESSORY_TYPE_NONE = 0;
    public static final int ACCESSORY_TYPE_CHEVRON = 1;
    public static final int ACCESSORY_TYPE_SWITCH = 2;
    public static final int ACCESSORY_TYPE_CUSTOM = 3;

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final TextView mTextView;
    private final TextView mDetailTextView;
    private final FrameLayout mAccessoryView;
    private int mAccessoryType = ACCESSORY_TYPE_NONE;
    private Switch mSwitch;

    public QMUICommonListItemView(Context context) {
        this(context, null);
    }

    public QMUICommonListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUICommonListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = QMUIDisplayHelper.dp2px(context, 16);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(QMUIDisplayHelper.dp2px(context, 56));
        setBackgroundColor(getResources().getColor(R.color.qmui_config_color_white));

        mAccessoryView = new FrameLayout(context);
        mAccessoryView.setId(View.generateViewId());
        LayoutParams accessoryLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        accessoryLp.addRule(ALIGN_PARENT_RIGHT);
        accessoryLp.addRule(CENTER_VERTICAL);
        addView(mAccessoryView, accessoryLp);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_VERTICAL);
        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTextView.setTextColor(getResources().getColor(R.color.qmui_config_color_black));
        texts.addView(mTextView);
        mDetailTextView = new TextView(context);
        mDetailTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mDetailTextView.setTextColor(getResources().getColor(R.color.qmui_config_color_gray));
        mDetailTextView.setVisibility(GONE);
        texts.addView(mDetailTextView);
        LayoutParams textsLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textsLp.addRule(LEFT_OF, mAccessoryView.getId());
        textsLp.addRule(CENTER_VERTICAL);
        addView(texts, textsLp);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    void setImageDrawable(android.graphics.drawable.Drawable image) {
        mTextView.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
        mTextView.setCompoundDrawablePadding(QMUIDisplayHelper.dp2px(getContext(), 12));
    }

    public void setDetailText(CharSequence text) {
        mDetailTextView.setText(text);
        mDetailTextView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setOrientation(int orientation) {
        ((LinearLayout) mTextView.getParent()).setOrientation(orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    public int getAccessoryType() {
        return mAccessoryType;
    }

    public void setAccessoryType(int accessoryType) {
        mAccessoryType = accessoryType;
        mAccessoryView.removeAllViews();
        if (accessoryType == ACCESSORY_TYPE_CHEVRON) {
            // This stub's chevron is a gray ">" character, whereas QMUI draws an arrow image for
            // this accessory.
            TextView chevron = new TextView(getContext());
            chevron.setText(">");
            chevron.setTextColor(getResources().getColor(R.color.qmui_config_color_gray));
            mAccessoryView.addView(chevron);
        } else if (accessoryType == ACCESSORY_TYPE_SWITCH) {
            if (mSwitch == null) {
                mSwitch = new Switch(getContext());
            }
            mAccessoryView.addView(mSwitch);
        }
    }

    /** The switch of an {@link #ACCESSORY_TYPE_SWITCH} row. */
    public Switch getSwitch() {
        if (mSwitch == null) {
            mSwitch = new Switch(getContext());
        }
        return mSwitch;
    }

    /** Adds a view to the accessory of an {@link #ACCESSORY_TYPE_CUSTOM} row. */
    public void addAccessoryCustomView(View view) {
        if (mAccessoryType == ACCESSORY_TYPE_CUSTOM) {
            mAccessoryView.addView(view);
        }
    }
}
