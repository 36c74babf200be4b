// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget.grouplist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/** A settings list: sections, each an optional title over its rows ({@link QMUICommonListItemView}). */
public class QMUIGroupListView extends LinearLayout {

    public QMUIGroupListView(Context context) {
        this(context, null);
    }

    public QMUIGroupListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIGroupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public static Section newSection(Context context) {
        return new Section(context);
    }

    public QMUICommonListItemView createItemView(String title) {
        return createItemView(null, title, null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_NONE);
    }

    public QMUICommonListItemView createItemView(Drawable image, String title, String detailText, int orientation,
                                                 int accessoryType) {
        QMUICommonListItemView item = new QMUICommonListItemView(getContext());
        item.setOrientation(orientation);
        item.setText(title);
        item.setDetailText(detailText);
        item.setAccessoryType(accessoryType);
        if (image != null) {
            item.setImageDrawable(image);
        }
        return item;
    }

    /** The rows of one section; {@link #addTo} puts them into the list. */
    public static class Section {
        private final Context mContext;
        private String mTitle;
        private final List<QMUICommonListItemView> mItems = new ArrayList<>();
        // backgrounds of a lone row, the first, a middle and the last row; 0 keeps the row's own
        private int mSingleBackground;
        private int mTopBackground;
        private int mMiddleBackground;
        private int mBottomBackground;

        public Section(Context context) {
            mContext = context;
        }

        public Section setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Section addItemView(QMUICommonListItemView itemView, View.OnClickListener onClickListener) {
            if (onClickListener != null) {
                itemView.setOnClickListener(onClickListener);
            }
            mItems.add(itemView);
            return this;
        }

        public Section setSeparatorDrawableRes(int single, int top, int bottom, int middle) {
            mSingleBackground = single;
            mTopBackground = top;
            mBottomBackground = bottom;
            mMiddleBackground = middle;
            return this;
        }

        public void addTo(QMUIGroupListView groupListView) {
            if (mTitle != null) {
                TextView titleView = new TextView(mContext);
                titleView.setText(mTitle);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                titleView.setTextColor(mContext.getResources().getColor(R.color.qmui_config_color_gray));
                int padding = QMUIDisplayHelper.dp2px(mContext, 16);
                titleView.setPadding(padding, padding, padding, padding / 2);
                groupListView.addView(titleView);
            }
            int count = mItems.size();
            for (int i = 0; i < count; i++) {
                int background = count == 1 ? mSingleBackground : i == 0 ? mTopBackground
                        : i == count - 1 ? mBottomBackground : mMiddleBackground;
                if (background != 0) {
                    mItems.get(i).setBackgroundResource(background);
                }
                groupListView.addView(mItems.get(i));
            }
        }
    }
}
