/*
 * Lays out children left to right and wraps them onto new rows, so that each row fits the
 * available width. onMeasure measures every visible child with its margins and sums the row
 * heights to size the view, taking the widest row as the width. onLayout repeats the same greedy
 * wrapping against the measured width, and records the rows in lines and lineHeights before
 * placing each child. Both passes use the same break rule, so every row measured fits within the
 * widest row and the two passes wrap children the same way.
 */
package com.tencent.rapidapp.business.user.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends ViewGroup {

    /**
     * Parallel to lines: entry i is the height of row i, including vertical margins. Both lists
     * are rebuilt on every onLayout.
     */
    List<Integer> lineHeights = new ArrayList<>();

    List<List<View>> lines = new ArrayList<>();

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Layout params are forced to MarginLayoutParams so the casts in onMeasure and onLayout hold
     * for every child.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();

        List<View> lineViews = new ArrayList<>();
        //当前行宽
        int lineWidth = 0;
        //当前行高
        int lineHeight = 0;
        int width = getMeasuredWidth();
        int cCount = getChildCount();
        for (int i = 0 ; i < cCount;i++){
            // GONE children take no space and are never placed.
            if (getChildAt(i).getVisibility() == View.GONE)  continue;
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A child that would push the row past the width starts a new row. If the very first
            // child is already too wide, an empty row of height 0 is recorded first, which adds no
            // offset.
            if (childWidth + lp.leftMargin + lp.rightMargin + lineWidth > width){
                lineHeights.add(lineHeight);
                lines.add(lineViews);
                lineViews = new ArrayList<>();
                lineHeight = 0;
                lineWidth = 0;
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, (childHeight + lp.topMargin + lp.bottomMargin));
            lineViews.add(child);
        }
        // The last row is never closed inside the loop, so it is added here. With no visible
        // children this adds one empty row.
        lineHeights.add(lineHeight);
        lines.add(lineViews);

        int left = 0;
        int top = 0;
        int lineNum = lines.size();
        for (int i = 0 ; i < lineNum ; i ++){
            lineViews = lines.get(i);
            lineHeight = lineHeights.get(i);
            for (int j = 0 ; j < lineViews.size() ;j ++){
                View child = lineViews.get(j);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                // Advances by the full margin box, so the next child's left margin begins right
                // after this child's right margin.
                left += child.getMeasuredWidth()+ lp.rightMargin + lp.leftMargin;
            }
            top += lineHeight;
            left = 0;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //如果是wrap_content 记录宽和高
        int width = 0;
        int height = 0;

        //记录每一行的宽和高
        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount ; i++){
            if (getChildAt(i).getVisibility() != View.GONE) {
                View child = getChildAt(i);
                // Each child is measured against the whole parent spec with no width used, so it
                // may be as wide as the parent.
                measureChildWithMargins(child,widthMeasureSpec,0,heightMeasureSpec,0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // Example with sizeWidth 300 and children of 120x40, 120x50 and 100x30 including
                // margins: the first two share a row (width 240, height 50). The third would reach
                // 340, so width becomes 240, height 50, and a new row starts at 100x30. At the
                // end, width is 240 and height is 80.
                if (lineWidth + childWidth >  sizeWidth){
                    width = Math.max(lineWidth,width);
                    lineWidth = childWidth;
                    height += lineHeight;
                    lineHeight = childHeight;
                }else {
                    lineWidth += childWidth;
                    lineHeight = Math.max(lineHeight,childHeight);
                }
            }
            // This check sits outside the visibility test, so the last row is added even when the
            // final child is GONE. With no children, width and height stay 0.
            if (i == cCount -1){
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }

        // An EXACTLY spec keeps the given size. Otherwise the widest row and the summed row
        // heights are used.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width, modeHeight == MeasureSpec.EXACTLY ? sizeHeight:height);
    }
}
