// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A list sheet that can take custom views above its items, even after it is built. */
public class BottomListSheetBuilderEx extends QMUIBottomSheet.BottomListSheetBuilder {
    private final List<View> mCustomViews = new ArrayList<>();
    private LinearLayout mCustomViewContainer;

    public BottomListSheetBuilderEx(Context context) {
        super(context);
    }

    @Override
    protected View buildViews() {
        mCustomViewContainer = new LinearLayout(mContext);
        mCustomViewContainer.setOrientation(LinearLayout.VERTICAL);
        for (View view : mCustomViews) {
            addToContainer(view);
        }
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mCustomViewContainer);
        root.addView(super.buildViews());
        return root;
    }

    public BottomListSheetBuilderEx addCustomView(View view) {
        mCustomViews.add(view);
        if (mCustomViewContainer != null) {
            addToContainer(view);
        }
        return this;
    }

    private void addToContainer(View view) {
        mCustomViewContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
