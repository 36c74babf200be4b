/*
 * Builds a bottom list sheet from its own layout, which adds an optional subtitle above the list.
 * setSubTitle only stores the text, and buildViews applies it when the views are created.
 */
package com.tencent.rapidapp.business.like;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.lovelyvoice.R;

public class DeleteLikeRelationSheetBuilder extends QMUIBottomSheet.BottomListSheetBuilder {
    private TextView subTitleView;
    private String subTitle;

    public DeleteLikeRelationSheetBuilder(Context context, boolean isGridList) {
        super(context, isGridList);
    }

    public DeleteLikeRelationSheetBuilder(Context context) {
        super(context);
    }

    public DeleteLikeRelationSheetBuilder setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    @Override
    protected View buildViews() {
        View view = super.buildViews();
        // The layout must contain a view with id subTitle, because it is used below without a null
        // check.
        subTitleView = view.findViewById(R.id.subTitle);

        // A null or empty subtitle sets the view to GONE so it takes no space. setSubTitle must
        // run before the sheet is built to have any effect.
        if (subTitle != null && subTitle.length() > 0) {
            subTitleView.setText(subTitle);
            subTitleView.setVisibility(View.VISIBLE);
        } else {
            subTitleView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.widget_delete_like_relation_bottom_sheet_list;
    }
}
