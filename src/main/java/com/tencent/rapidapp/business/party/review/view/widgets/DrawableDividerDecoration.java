/*
 * Draws a drawable divider in the gap below each RecyclerView row except the last. getItemOffsets
 * reserves twice the offset under every other row. onDraw paints the divider starting one offset
 * below the row's bottom margin, so it sits inside that reserved gap. Both methods read the
 * adapter's item count, so an adapter must be set before layout.
 */
package com.tencent.rapidapp.business.party.review.view.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DrawableDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int offset;

    /**
     * The offset is in pixels. It sets both the gap, which is doubled, and the divider's downward
     * shift.
     */
    public DrawableDividerDecoration(Context context, @DrawableRes int dividerId, int offset) {
        divider = ContextCompat.getDrawable(context, dividerId);
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int dataSize = parent.getAdapter().getItemCount();
        int position = parent.getChildAdapterPosition(view);

        // no spacing below the last item
        if (position != dataSize - 1) {
            // For example, with offset 8 and 5 items, positions 0–3 get a 16px bottom gap and
            // position 4 gets none.
            outRect.bottom = offset * 2;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // The child holding the last adapter item is skipped, matching the missing gap. With
        // zero children, nothing is drawn.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // For example, with child bottom 300, margin 0, offset 8 and divider height 2, the
            // bounds run from y 308 to 310, inside the gap from 300 to 316.
            final int top = child.getBottom() + (params == null ? 0 : params.bottomMargin);
            final int bottom = top + divider.getIntrinsicHeight();

            // TODO magic number 180
            divider.setBounds(left + 180 + child.getPaddingLeft(), top + offset, right - child.getPaddingRight(), bottom + offset);
            divider.draw(c);
        }
    }

}
