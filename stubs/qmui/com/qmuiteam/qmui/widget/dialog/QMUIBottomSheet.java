// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/** A dialog that sits at the bottom of the screen, across its whole width. */
public class QMUIBottomSheet extends Dialog {

    public QMUIBottomSheet(Context context) {
        super(context, R.style.QMUI_BottomSheet);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    /**
     * A sheet of items, each a line of text with a tag; a tap on an item calls the listener with the sheet,
     * the item's view, its position and its tag. A title may stand above the items and a cancel line below.
     */
    public static class BottomListSheetBuilder {
        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
        }

        protected final Context mContext;
        protected QMUIBottomSheet mDialog;
        private final boolean mIsGridList;
        private final List<String[]> mItems = new ArrayList<>();
        private String mTitle;
        private String mCancelText;
        private OnSheetItemClickListener mOnSheetItemClickListener;

        public BottomListSheetBuilder(Context context) {
            this(context, false);
        }

        /** With isGridList, the items stand side by side in a row instead of one under another. */
        public BottomListSheetBuilder(Context context, boolean isGridList) {
            mContext = context;
            mIsGridList = isGridList;
        }

        public BottomListSheetBuilder addItem(String text, String tag) {
            mItems.add(new String[]{text, tag});
            return this;
        }

        public BottomListSheetBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public BottomListSheetBuilder setCancelItem(String cancelText) {
            mCancelText = cancelText;
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            mOnSheetItemClickListener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            mDialog = new QMUIBottomSheet(mContext);
            mDialog.setContentView(buildViews(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return mDialog;
        }

        /** The layout that {@link #buildViews} fills; 0 for the plain sheet. */
        protected int getContentViewLayoutId() {
            return 0;
        }

        /**
         * Makes the sheet's view: the layout of {@link #getContentViewLayoutId} (or a plain column) with the
         * title, the items and the cancel line added at its end.
         */
        protected View buildViews() {
            int layoutId = getContentViewLayoutId();
            View root = layoutId != 0 ? LayoutInflater.from(mContext).inflate(layoutId, null) : null;
            LinearLayout column = new LinearLayout(mContext);
            column.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(mContext.getResources().getColor(R.color.qmui_config_color_white));
            column.setBackground(background);
            if (root instanceof ViewGroup) {
                ((ViewGroup) root).addView(column);
            } else if (root != null) {
                LinearLayout wrapper = new LinearLayout(mContext);
                wrapper.setOrientation(LinearLayout.VERTICAL);
                wrapper.addView(root);
                wrapper.addView(column);
                root = wrapper;
            } else {
                root = column;
            }
            if (mTitle != null && !mTitle.isEmpty()) {
                TextView titleView = itemView(mTitle, R.color.qmui_config_color_gray);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                column.addView(titleView);
            }
            LinearLayout items = new LinearLayout(mContext);
            items.setOrientation(mIsGridList ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            for (int i = 0; i < mItems.size(); i++) {
                final int position = i;
                final String tag = mItems.get(i)[1];
                TextView item = itemView(mItems.get(i)[0], R.color.qmui_config_color_black);
                item.setTag(tag);
                item.setOnClickListener(v -> {
                    if (mOnSheetItemClickListener != null) {
                        mOnSheetItemClickListener.onClick(mDialog, v, position, tag);
                    }
                });
                items.addView(item, mIsGridList ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            column.addView(items);
            if (mCancelText != null) {
                TextView cancel = itemView(mCancelText, R.color.qmui_config_color_gray);
                cancel.setOnClickListener(v -> mDialog.dismiss());
                column.addView(cancel);
            }
            return root;
        }

        private TextView itemView(String text, int colorRes) {
            TextView view = new TextView(mContext);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTextColor(mContext.getResources().getColor(colorRes));
            view.setMinHeight(QMUIDisplayHelper.dp2px(mContext, 56));
            return view;
        }
    }
}
