/*
 * Swipe-to-refresh layout whose pull gesture can follow a chosen descendant's scroll position
 * instead of the default check.
 */
package com.tencent.rapidapp.base.uibase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ScrollChildSwipeRefreshLayout extends SwipeRefreshLayout {

  private View scrollUpChild;

  public ScrollChildSwipeRefreshLayout(Context context) {
    super(context);
  }

  public ScrollChildSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean canChildScrollUp() {
    if (scrollUpChild != null) {
      // Direction -1 asks whether that view can still scroll toward its top; while that is true,
      // the pull does not start a refresh.
      return ViewCompat.canScrollVertically(scrollUpChild, -1);
    }

    return super.canChildScrollUp();
  }

  public void setScrollUpChild(View scrollUpChild) {
    this.scrollUpChild = scrollUpChild;
  }
}
