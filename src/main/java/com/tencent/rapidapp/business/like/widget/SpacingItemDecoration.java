/*
 * Adds uniform gaps around RecyclerView items so that neighbours share a single gap and the outer
 * edges get one too. Each item gets spacing on its leading sides. It gets the trailing side only
 * when it is the last item, in the last column or in the last row. The layout kind is either
 * given, or, when -1, worked out from the layout manager on the first offset request and then
 * kept.
 */
package com.tencent.rapidapp.business.like.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public static final int TYPE_HORIZONTAL = 0;
    public static final int TYPE_VERTICAL = 1;
    public static final int TYPE_GRID = 2;

    private final int spacing;
    /**
     * -1 means not yet resolved. applySpacing replaces it on first use, so a later change of
     * layout manager is not picked up.
     */
    private int layoutType;

    public SpacingItemDecoration(int spacing) {
        this(spacing, -1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildViewHolder(view).getAdapterPosition();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Total adapter items from the state, not the attached children, so the last-item checks
        // refer to the whole list.
        int childCount = state.getItemCount();
        applySpacing(outRect, layoutManager, pos, childCount);
    }

    public SpacingItemDecoration(int spacing, int layoutType) {
        this.spacing = spacing;
        this.layoutType = layoutType;
    }

    private void applySpacing(Rect outRect, RecyclerView.LayoutManager layoutManager, int pos, int childCount) {
        if (layoutType == -1) {
            layoutType = resolveLayoutType(layoutManager);
        }

        // Values other than the three constants leave outRect untouched, since the switch has no
        // default.
        switch (layoutType) {
            case TYPE_GRID:
                // With TYPE_GRID on a manager that is not a GridLayoutManager, the rect is left as
                // it came in.
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager lm = (GridLayoutManager) layoutManager;
                    int gridCount = lm.getSpanCount();
                    // Rows are rounded up. Example: 7 items and 3 spans give (7+2)/3 = 3 rows.
                    // Item 5 is in the last column, so it gets right spacing, but its row 1 is not
                    // last. Item 6 sits in column 0 of row 2 and gets bottom spacing only.
                    int row = (childCount + gridCount - 1) / gridCount;
                    outRect.left = spacing;
                    outRect.right = pos % gridCount != (gridCount - 1) ? 0 : spacing;
                    outRect.top = spacing;
                    outRect.bottom = pos / gridCount != (row - 1) ? 0 : spacing;
                }
                break;

            case TYPE_HORIZONTAL:
                outRect.left = spacing;
                outRect.right = pos != (childCount - 1) ? 0 : spacing;
                outRect.bottom = outRect.top = spacing;
                break;

            case TYPE_VERTICAL:
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = spacing;
                outRect.bottom = pos != (childCount - 1) ? 0 : spacing;
                break;
        }
    }

    private int resolveLayoutType(RecyclerView.LayoutManager layoutManager) {
        // Checked first because a GridLayoutManager also scrolls in one direction. Otherwise
        // horizontal scrolling gives TYPE_HORIZONTAL, and everything else gives TYPE_VERTICAL.
        if (layoutManager instanceof GridLayoutManager) {
            return TYPE_GRID;
        }

        if (layoutManager.canScrollHorizontally()) {
            return TYPE_HORIZONTAL;
        }

        return TYPE_VERTICAL;
    }
}
