/*
 * A LinearLayoutManager whose horizontal scrolling can be switched off by a flag, and which
 * changes how child-rectangle requests are handled around the focused child.
 */
package com.tencent.melonteam.basicmodule.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.Logger;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation,
                               boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs,
                               int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only canScrollHorizontally reads this flag, so vertical scrolling is not affected.
     */
    boolean scrollEnabled = true;

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
        // The focused child is cleared for the length of the superclass call and then given focus
        // back. true is always passed as focusedChildVisible, and the caller's own value is only
        // logged.
        View focusedChild = parent.getFocusedChild();
        if (focusedChild != null) {
            parent.clearChildFocus(focusedChild);
        }

        boolean res = super.requestChildRectangleOnScreen(parent, child, rect, immediate, true);
        if (focusedChild != null) {
            // Focus is restored even when the superclass returns false, so a request never leaves
            // focus cleared.
            parent.requestChildFocus(focusedChild, null);
        }

        Logger.debug("CustomLinearLayoutManager", "requestChildRectangleOnScreen() rect %s child %s, focus: %b, res: %b",
                String.valueOf(rect), String.valueOf(child), focusedChildVisible, res);

        return res;
    }
}
